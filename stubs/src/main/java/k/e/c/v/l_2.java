/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.
 */
package k.e.c.v;

public final class l_2 {
    public final boolean developerModeEnabled;
    public final long minimumFetchIntervalInSeconds;

    public l_2(b builder, Object defaultConstructorMarker) {
        this.developerModeEnabled = builder.a;
        this.minimumFetchIntervalInSeconds = builder.c;
    }

    /** FirebaseRemoteConfigSettings.Builder. */
    public static final class b {
        public boolean a;
        public long c = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.j;
    }
}
