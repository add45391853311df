/*
 * Close button handler for MyLocationActivity's permission dialog: it cancels the dialog and
 * finishes the activity only while the dialog is showing; a hidden dialog makes the click a no-op.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import q.t.c.Intrinsics;
import ralnelix.gpsnavigation.liveearthmap.Activities.MyLocationActivity;

public final class MyLocationCloseListener implements View.OnClickListener {
    public final MyLocationActivity activity;

    public MyLocationCloseListener(MyLocationActivity myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override
    public final void onClick(View it) {
        Dialog permissionDialog = this.activity.getPermissionDialog();
        // The dialog must be set on the activity before a click; a null one ends in throw null.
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
