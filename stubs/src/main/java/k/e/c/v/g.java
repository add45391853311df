/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class is the shrunk name of com.google.firebase.remoteconfig.FirebaseRemoteConfig.
 */
package k.e.c.v;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class g extends FirebaseRemoteConfig {
    g(Context context, String namespace) {
        super(context, namespace);
    }
}
