/*
 * Close button handler for the route-finder permission dialog that cancels the dialog when it is
 * showing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import ralnelix.gpsnavigation.liveearthmap.Activities.RouteFinder;

import q.t.c.i_2;

public final class RouteFinderCloseClickListener implements View.OnClickListener {
    public final RouteFinder owner;
    public RouteFinderCloseClickListener(RouteFinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.owner.getPermissionDialog();
        if (dialog == null) {
            i_2.a();
        }

        if (dialog.isShowing()) {
            Dialog shownDialog = this.owner.getPermissionDialog();
            if (shownDialog == null) {
                i_2.a();
            }

            // Unlike the display-track and earth-map close handlers, this one does not finish the
            // activity, so the screen stays open after the dialog closes.
            shownDialog.cancel();
        }

    }
}
