/*
 * Close button handler for the display-track permission dialog: when the dialog is showing it is
 * cancelled and the activity is finished.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import ralnelix.gpsnavigation.liveearthmap.Activities.DisplayTrackActivity;

import q.t.c.i_2;

public final class DisplayTrackCloseClickListener implements View.OnClickListener {
    public final DisplayTrackActivity owner;
    public DisplayTrackCloseClickListener(DisplayTrackActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.owner.getPermissionDialog();
        if (dialog == null) {
            i_2.a();
        }

        // If the dialog is already hidden, the click does nothing and the activity stays open.
        if (dialog.isShowing()) {
            Dialog shownDialog = this.owner.getPermissionDialog();
            if (shownDialog == null) {
                i_2.a();
            }

            shownDialog.cancel();
            this.owner.finish();
        }

    }

}
