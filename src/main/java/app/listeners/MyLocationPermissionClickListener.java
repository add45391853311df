/*
 * Positive button handler for MyLocationActivity's permission dialog: it hides the dialog when
 * showing, then asks for the location permissions via askPermissions. The one-argument callback
 * calls the activity's static recheckLocation; the no-argument callback finishes the activity
 * instead. Each callback keeps a reference to this listener to reach the activity.
 */
package app.listeners;

import app.place.util.LocationPermissions;
import app.resources.dimen.utils.AskPermissionsKt;

import android.app.Dialog;
import android.view.View;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ralnelix.gpsnavigation.liveearthmap.Activities.MyLocationActivity;

public final class MyLocationPermissionClickListener implements View.OnClickListener {
    public final MyLocationActivity activity;

    /**
     * Takes one String from askPermissions and, when it is non-null, has the activity check its
     * location again via recheckLocation.
     */
    static final class PermissionGrantedCallback extends Lambda implements Function1 {
        final MyLocationPermissionClickListener this$0;

        PermissionGrantedCallback(MyLocationPermissionClickListener myLocationPermissionClickListener) {
            super(1);
            this.this$0 = myLocationPermissionClickListener;
        }

        @Override
        public Object invoke(Object p1) {
            // Casting to String here means any other argument type fails before the typed overload
            // is reached.
            invoke((String) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(String it) {
            if (it != null) {
                MyLocationActivity.recheckLocation(this.this$0.activity);
            } else {
                Intrinsics.a("it");
                throw null;
            }
        }
    }

    /**
     * Zero-argument callback; calling it closes MyLocationActivity.
     */
    static final class PermissionDeniedCallback extends Lambda implements Function0 {
        final MyLocationPermissionClickListener this$0;

        PermissionDeniedCallback(MyLocationPermissionClickListener myLocationPermissionClickListener) {
            super(0);
            this.this$0 = myLocationPermissionClickListener;
        }

        @Override
        public Object invoke() {
            this.this$0.activity.finish();
            return Unit.INSTANCE;
        }
    }

    public MyLocationPermissionClickListener(MyLocationActivity myLocationActivity) {
        this.activity = myLocationActivity;
    }

    @Override
    public final void onClick(View it) {
        Dialog permissionDialog = this.activity.getPermissionDialog();
        // A missing dialog ends in throw null; a dialog that is present but hidden is simply
        // skipped and the request still goes out.
        if (permissionDialog == null) {
            Intrinsics.a();
            throw null;
        } else if (permissionDialog.isShowing()) {
            Dialog dialog = this.activity.getPermissionDialog();
            if (dialog == null) {
                Intrinsics.a();
                throw null;
            }
            dialog.cancel();
        }
        MyLocationActivity myLocationActivity = this.activity;
        Function1 onGranted = new PermissionGrantedCallback(this);
        Function0 onDenied = new PermissionDeniedCallback(this);
        String[] permissions = LocationPermissions.PERMISSIONS;
        // A fresh copy of LocationPermissions.PERMISSIONS is passed, so the shared constant cannot
        // be changed through this call.
        AskPermissionsKt.askPermissions(myLocationActivity, onGranted, onDenied, Arrays.copyOf(permissions, permissions.length));
    }
}
