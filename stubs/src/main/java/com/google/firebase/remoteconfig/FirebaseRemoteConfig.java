/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * Remote Config keeps the defaults that the app sets; a fetch completes with nothing newer.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    /** The executor of settings and activation. */
    public final Executor b = Executors.newSingleThreadExecutor();
    /** The cache of fetched values. */
    public final ConfigCacheClient d = new ConfigCacheClient();
    /** The defaults. */
    public final ConfigCacheClient e = new ConfigCacheClient();
    /** The active values. */
    public final ConfigCacheClient activated = new ConfigCacheClient();
    public final ConfigMetadataClient metadata;
    public final ConfigFetchHandler f;
    public final ConfigGetParameterHandler g;

    protected FirebaseRemoteConfig(Context context, String namespace) {
        metadata = new ConfigMetadataClient(context.getSharedPreferences("frc_" + namespace + "_settings", Context.MODE_PRIVATE));
        f = new ConfigFetchHandler(b, d, metadata);
        g = new ConfigGetParameterHandler(activated, e);
    }

    /** The value of a key: active first, then the defaults, else "". */
    public String getString(String key) {
        String value = ConfigGetParameterHandler.a(activated, key);
        if (value == null) {
            value = ConfigGetParameterHandler.a(e, key);
        }
        return value == null ? "" : value;
    }
}
