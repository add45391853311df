/*
 * Close button handler for the location tracker's permission dialog: while that dialog is showing
 * it cancels it and finishes the activity; when the dialog is already hidden the click does
 * nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import q.t.c.Intrinsics;
import ralnelix.gpsnavigation.liveearthmap.Activities.LocationTrackerActivity;

public final class LocationTrackerCloseListener implements View.OnClickListener {
    public final LocationTrackerActivity activity;

    public LocationTrackerCloseListener(LocationTrackerActivity locationTrackerActivity) {
        this.activity = locationTrackerActivity;
    }

    @Override
    public final void onClick(View it) {
        Dialog permissionDialog = this.activity.getPermissionDialog();
        // The dialog must exist before a click can arrive; a null one ends in throw null.
        if (permissionDialog == null) {
            Intrinsics.a();
            throw null;
        } else if (permissionDialog.isShowing()) {
            Dialog permissionDialog2 = this.activity.getPermissionDialog();
            if (permissionDialog2 == null) {
                Intrinsics.a();
                throw null;
            }
            permissionDialog2.cancel();
            this.activity.finish();
        }
    }
}
