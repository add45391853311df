/*
 * Click handler in the famous places bottom sheet that opens a street-level view of the selected
 * place in the maps app, using a google.streetview URI built from the place's lat and lon strings.
 * If starting that intent throws, it shows a throttled toast and opens the maps app's store page
 * instead. Either way it records in the view model that the dialog was shown and dismisses the
 * bottom sheet.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.map.event.FamousPlaceClickEvent;
import app.place.util.ThrottledToast;
import q.t.c.Intrinsics;
import ralnelix.gpsnavigation.liveearthmap.Activities.FamousPlacesActivity;

public final class StreetViewLaunchListener implements View.OnClickListener {
    public final FamousPlacesActivity activity;
    public final FamousPlaceClickEvent locationState;
    public final BottomSheetDialog dialog;

    public StreetViewLaunchListener(FamousPlacesActivity activity, FamousPlaceClickEvent locationState, BottomSheetDialog dialog) {
        this.activity = activity;
        this.locationState = locationState;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        String lat = this.locationState.place.lat;
        // Both coordinates must be non-null; if either is missing the code falls through to throw
        // null at the end without launching anything.
        if (lat != null) {
            String lng = this.locationState.place.lon;
            if (lng != null) {
                Context context = this.activity;
                if (lat == null) {
                    Intrinsics.a("lat");
                    throw null;
                } else if (lng == null) {
                    Intrinsics.a("lng");
                    throw null;
                } else if (context == null) {
                    Intrinsics.a("context");
                    throw null;
                }
                try {
                    // For lat "48.85" and lon "2.29" the URI is google.streetview:cbll=48.85,2.29;
                    // the strings are inserted unchanged.
                    Uri uri = Uri.parse("google.streetview:cbll=" + lat + "," + lng);
                    Intent mapIntent = new Intent("android.intent.action.VIEW", uri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    context.startActivity(mapIntent);
                } catch (Exception e) {
                    // No maps app could take the intent: point the user to its store page
                    ThrottledToast.show(context, "Not any Google Map Application found");
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.maps"));
                    context.startActivity(intent);
                }
                this.activity.getViewModel().setOpenSvNavDialogShown(true);
                this.dialog.dismiss();
                return;
            }
        }
        Intrinsics.a();
        throw null;
    }
}
