/*
 * Permission button handler for the display-track screen: it cancels the permission dialog if
 * shown, then asks for the location permissions in LocationPermissions.PERMISSIONS. A grant
 * restarts location updates on the activity, and a denial finishes it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.Arrays;

import ralnelix.gpsnavigation.liveearthmap.Activities.DisplayTrackActivity;

import app.place.util.LocationPermissions;
import app.resources.dimen.utils.AskPermissionsKt;

public final class DisplayTrackPermissionClickListener implements View.OnClickListener {
    public final DisplayTrackActivity owner;
    public DisplayTrackPermissionClickListener(DisplayTrackActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.owner.getPermissionDialog();
        if (dialog == null) {
            q.t.c.i_2.a();
        }

        // Cancelling happens only when the dialog is showing, but the permission request below
        // runs either way.
        if (dialog.isShowing()) {
            Dialog shownDialog = this.owner.getPermissionDialog();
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

            /**
             * The single argument it receives is not used; the result is kotlin.Unit since the
             * callback yields no value of its own.
             */
            @Override
            public Object a(Object it) {
                DisplayTrackActivity.restartLocationUpdates(owner);
                return kotlin.Unit.INSTANCE;
            }
        }
        PermissionGrantedAction onGranted = new PermissionGrantedAction();
        // Runs when the permissions are denied
        final class PermissionDeniedAction extends q.t.c.j_2 implements q.t.b.a {
            PermissionDeniedAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // A refusal closes the display-track screen, unlike the earth-map and route-finder
                // screens, whose denial callbacks do nothing.
                owner.finish();
                return kotlin.Unit.INSTANCE;
            }
        }
        PermissionDeniedAction onDenied = new PermissionDeniedAction();
        String[] permissions = LocationPermissions.PERMISSIONS;
        // The array is copied at full length so askPermissions receives its own array rather than
        // the shared constant.
        AskPermissionsKt.askPermissions(this.owner, onGranted, onDenied, Arrays.copyOf(permissions, permissions.length));
    }

}
