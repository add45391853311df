/*
 * Checks whether the app holds every location permission listed in PERMISSIONS (fine and coarse
 * location) through a singleton created in the static initializer.
 */
package app.place.util;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissions {
    public static final LocationPermissions INSTANCE;
    @NotNull
    public static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};


    public final boolean hasLocationPermission(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String[] permissions = Arrays.copyOf(PERMISSIONS, PERMISSIONS.length);
        // Every permission has to be granted.
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED. The first permission not granted ends the
            // loop with false, so holding only coarse location still yields false.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public final String[] getPERMISSIONS() {
        // Returns the shared array itself, so writing into it changes what hasLocationPermission
        // checks.
        return PERMISSIONS;
    }

    static {
        INSTANCE = new LocationPermissions();
    }
}
