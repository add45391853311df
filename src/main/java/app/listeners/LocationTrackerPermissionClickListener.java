/*
 * Handles the positive button of the location tracker's permission dialog: hides the dialog if it
 * is showing, then requests the location permissions through askPermissions with two callbacks.
 * The one-argument callback rechecks location access in the activity; the no-argument callback
 * finishes the activity. Both callbacks reach the activity through the listener that created them.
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
import ralnelix.gpsnavigation.liveearthmap.Activities.LocationTrackerActivity;

public final class LocationTrackerPermissionClickListener implements View.OnClickListener {
    public final LocationTrackerActivity activity;

    /**
     * One-argument callback passed to askPermissions; it receives a String and, when that is
     * non-null, calls the static recheckLocationAccess on the activity.
     */
    static final class PermissionGrantedCallback extends Lambda implements Function1 {
        final LocationTrackerPermissionClickListener this$0;

        PermissionGrantedCallback(LocationTrackerPermissionClickListener locationTrackerPermissionClickListener) {
            super(1);
            this.this$0 = locationTrackerPermissionClickListener;
        }

        @Override
        public Object invoke(Object p1) {
            // The generic invoke casts its argument to String, so any other type fails with
            // ClassCastException before the typed overload runs.
            invoke((String) p1);
            return Unit.INSTANCE;
        }

        public final void invoke(String it) {
            // A null String ends in throw null instead of rechecking.
            if (it != null) {
                LocationTrackerActivity.recheckLocationAccess(this.this$0.activity);
            } else {
                Intrinsics.a("it");
                throw null;
            }
        }
    }

    /**
     * No-argument callback that closes the tracker screen entirely.
     */
    static final class PermissionDeniedCallback extends Lambda implements Function0 {
        final LocationTrackerPermissionClickListener this$0;

        PermissionDeniedCallback(LocationTrackerPermissionClickListener locationTrackerPermissionClickListener) {
            super(0);
            this.this$0 = locationTrackerPermissionClickListener;
        }

        @Override
        public Object invoke() {
            this.this$0.activity.finish();
            return Unit.INSTANCE;
        }
    }

    public LocationTrackerPermissionClickListener(LocationTrackerActivity locationTrackerActivity) {
        this.activity = locationTrackerActivity;
    }

    @Override
    public final void onClick(View it) {
        Dialog permissionDialog = this.activity.getPermissionDialog();
        // A missing dialog ends in throw null; unlike the close listener, a present but hidden
        // dialog is only skipped and the permission request below still runs.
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
        LocationTrackerActivity locationTrackerActivity = this.activity;
        Function1 onGranted = new PermissionGrantedCallback(this);
        Function0 onDenied = new PermissionDeniedCallback(this);
        String[] permissions = LocationPermissions.PERMISSIONS;
        // Passing a copy of LocationPermissions.PERMISSIONS keeps the shared array from being
        // altered by the callee.
        AskPermissionsKt.askPermissions(locationTrackerActivity, onGranted, onDenied, Arrays.copyOf(permissions, permissions.length));
    }
}
