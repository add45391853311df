/*
 * Permission button handler for the route finder: it cancels the permission dialog if showing,
 * then requests the location permissions. A grant calls checkLocationPermissionFor on the activity
 * with false, and a denial runs a shared callback that does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.Arrays;

import ralnelix.gpsnavigation.liveearthmap.Activities.RouteFinder;

import app.place.util.LocationPermissions;
import app.resources.dimen.utils.AskPermissionsKt;

public final class RouteFinderPermissionClickListener implements View.OnClickListener {
    public final RouteFinder owner;
    public RouteFinderPermissionClickListener(RouteFinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.owner.getPermissionDialog();
        if (dialog == null) {
            q.t.c.i_2.a();
        }

        // The permission request below runs whether or not the dialog was showing.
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

            @Override
            public Object a(Object it) {
                RouteFinder.checkLocationPermissionFor(owner, false);
                return kotlin.Unit.INSTANCE;
            }
        }
        PermissionGrantedAction onGranted = new PermissionGrantedAction();
        String[] permissions = LocationPermissions.PERMISSIONS;
        // Arrays.copyOf with the full length hands askPermissions a fresh array, so
        // LocationPermissions.PERMISSIONS itself is never passed on.
        AskPermissionsKt.askPermissions(this.owner, onGranted, RouteFinderPermissionDeniedAction.INSTANCE, Arrays.copyOf(permissions, permissions.length));
    }

}
