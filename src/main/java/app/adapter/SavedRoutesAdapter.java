/*
 * Lists saved routes as UserLocation rows showing id, date, source, destination and country, with
 * three actions per row. The map icon opens PlaceViewActivity at the destination's coordinates,
 * the delete icon hands the route to onDeleteListener, and the share icon passes it to share.
 * Callers fill the public routes list, and the adapter reads it on each bind.
 */
package app.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ralnelix.gpsnavigation.liveearthmap.R;

import app.track.data.UserLocation;
import app.ui.PlaceViewActivity;
import app.ui.holder.SavedPlaceHolder;
import app.util.PlaceViewExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import static app.util.ShareKt.share;

public final class SavedRoutesAdapter extends RecyclerView.Adapter {

  public Function1<? super UserLocation, Unit> onDeleteListener;

  public ArrayList<UserLocation> routes;

  public SavedRoutesAdapter(Function1<? super UserLocation, Unit> onDeleteListener) {
    this.onDeleteListener = onDeleteListener;
    routes = new ArrayList<>();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    SavedPlaceHolder holder = (SavedPlaceHolder) viewHolder;
    UserLocation userloc = routes.get(position);
    // The numeric id goes through String.valueOf, because passing a bare int to setText would be
    // read as a string resource id.
    holder.idText.setText(String.valueOf(userloc.id));
    holder.dateText.setText(userloc.dateFormatted);
    holder.sourceText.setText(userloc.source);
    holder.destinationText.setText(userloc.destination);
    holder.countryText.setText(userloc.country);

    // The coordinates go in as strings and the title reads "source to destination". The whole
    // UserLocation also travels as a Serializable, so the next screen receives the full route.
    holder.mapImage.setOnClickListener(v -> {
      Bundle params = new Bundle();
      params.putString(PlaceViewExtras.LATITUDE, String.valueOf(userloc.destinationLatitude));
      params.putString(PlaceViewExtras.LONGITUDE, String.valueOf(userloc.destinationLongitude));
      params.putString(PlaceViewExtras.LOCATION_NAME, userloc.source + " to " + userloc.destination);
      params.putString(PlaceViewExtras.SOURCE, holder.itemView.getContext().getString(R.string.saved_route));
      params.putSerializable(PlaceViewExtras.USER_LOCATION, userloc);
      PlaceViewActivity.launch(holder.itemView.getContext(), params);
    });

    holder.deleteImage.setOnClickListener(v -> {
      // Deletion is left to the callback: the adapter neither removes the route from routes nor
      // notifies itself.
      onDeleteListener.invoke(userloc);
    });

    holder.shareImage.setOnClickListener(v -> {
      share(userloc, holder.itemView.getContext());
    });
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View placesHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_route_holder, parent, false);
    return new SavedPlaceHolder(placesHolder, onDeleteListener);
  }

  @Override
  public int getItemCount() {
    return routes.size();
  }
}
