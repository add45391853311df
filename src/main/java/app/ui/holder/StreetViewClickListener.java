/*
 * Builds a google.streetview:cbll URI from the marker's latitude and longitude: 48.85, 2.29 gives
 * google.streetview:cbll=48.85,2.29. setPackage limits the intent to the
 * com.google.android.apps.maps package, so if that app is missing, startActivity throws. The catch
 * then shows a toast and opens the store listing in any handler of https links. The context comes
 * from the holder's itemView.
 */
package app.ui.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.model.MapMarker;
import app.place.util.ThrottledToast;

import com.google.android.gms.maps.model.LatLng;

import q.t.c.i_2;

/**
 * Opens the marker's position in Street View, falling back to the Play Store page of Google Maps.
 */
@SuppressWarnings({"SetterCanBeUsed", "FieldCanBeLocal"})
public final class StreetViewClickListener implements View.OnClickListener {
  public final PlaceCardHolder holder;
  public final MapMarker item;

  @Override
  public final void onClick(View view) {
    LatLng latLng = item.latLng;
    View itemView = holder.itemView;
    i_2.a(itemView, "itemView");
    Context context = itemView.getContext();
    i_2.a(context, "itemView.context");
    // A marker without a position reaches throw null before any intent is built.
    if (latLng == null) {
      i_2.a("latLng");
      throw null;
    }
    if (context == null) {
      i_2.a("context");
      throw null;
    }
    try {
      Uri uri = Uri.parse("google.streetview:cbll=" + latLng.latitude + "," + latLng.longitude);
      Intent intent = new Intent("android.intent.action.VIEW", uri);
      // Without this package restriction, another app could answer the intent and the fallback
      // would never run.
      intent.setPackage("com.google.android.apps.maps");
      context.startActivity(intent);
    } catch (Exception e) {
      ThrottledToast.show(context, "Not any Google Map Application found");
      context.startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps")));
    }
  }

  public StreetViewClickListener(PlaceCardHolder paramPlaceCardHolder, MapMarker paramMapMarker) {
    holder = paramPlaceCardHolder;
    item = paramMapMarker;
  }
}
