/*
 * Permission button handler for the earth-map screen: it cancels its dialog if showing, then
 * requests the location permissions, refreshing the location on a grant.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.Arrays;

import ralnelix.gpsnavigation.liveearthmap.Activities.EarthMapActivity;

import app.place.util.LocationPermissions;
import app.resources.dimen.utils.AskPermissionsKt;

public final class EarthMapPermissionClickListener implements View.OnClickListener {
    public final EarthMapActivity owner;
    public EarthMapPermissionClickListener(EarthMapActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.owner.getDialog();
        if (dialog == null) {
            q.t.c.i_2.a();
        }

        // The permission request below runs whether or not the dialog was showing.
        if (dialog.isShowing()) {
            Dialog shownDialog = this.owner.getDialog();
            if (shownDialog == null) {
                q.t.c.i_2.a();
            }

            shownDialog.cancel();
        }

        // Runs once the permissions are granted
        final class PermissionGrantedAction extends q.t.c.j_2 implements q.t.b.l_2 {
            PermissionGrantedAction() {
                super(1);
            }

            @Override
            public Object a(Object it) {
                // The argument passed in is ignored; only the activity is refreshed.
                EarthMapActivity.refreshLocation(owner);
                return kotlin.Unit.INSTANCE;
            }
        }
        PermissionGrantedAction onGranted = new PermissionGrantedAction();
        String[] permissions = LocationPermissions.PERMISSIONS;
        // The denial callback is a shared instance that does nothing, so a refusal leaves this
        // activity open; the permission array is copied so the shared constant is not passed on.
        AskPermissionsKt.askPermissions(this.owner, onGranted, EarthMapPermissionDeniedAction.INSTANCE, Arrays.copyOf(permissions, permissions.length));
    }

}
