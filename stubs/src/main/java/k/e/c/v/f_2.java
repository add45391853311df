/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for the Callable of FirebaseRemoteConfig.setConfigSettingsAsync: it stores the
 * settings where the fetch handler reads them.
 */
package k.e.c.v;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class f_2 implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final l_2 settings;

    public f_2(FirebaseRemoteConfig config, l_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.metadata.a.edit()
                .putBoolean("is_developer_mode_enabled", settings.developerModeEnabled)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
