/*
 * Close button handler for the earth-map dialog: if getDialog reports it showing, it is cancelled
 * and the activity finished.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import ralnelix.gpsnavigation.liveearthmap.Activities.EarthMapActivity;

import q.t.c.i_2;

public final class EarthMapCloseClickListener implements View.OnClickListener {
    public final EarthMapActivity owner;
    public EarthMapCloseClickListener(EarthMapActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.owner.getDialog();
        if (dialog == null) {
            i_2.a();
        }

        // When the dialog is not showing, the click changes nothing and the activity stays open.
        if (dialog.isShowing()) {
            Dialog shownDialog = this.owner.getDialog();
            if (shownDialog == null) {
                i_2.a();
            }

            shownDialog.cancel();
            this.owner.finish();
        }

    }

}
