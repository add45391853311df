/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for Remote Config's ConfigFetchHandler. There is no server: a fetch completes
 * and brings nothing newer than what the cache of fetched values holds.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import k.e.c.v.q.f_2;

public final class ConfigFetchHandler {
    /** The default minimum fetch interval: 12 hours. */
    public static final long j = 43200L;

    public final Executor c;
    public final ConfigCacheClient f;
    public final ConfigMetadataClient h;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetched, ConfigMetadataClient metadata) {
        this.c = executor;
        this.f = fetched;
        this.h = metadata;
    }

    /** fetchIfCacheExpiredAndNotThrottled(handler, minimumFetchInterval, cachedFetch). */
    public static Task<f_2> a(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds, Task<f_2> cachedFetch) {
        // The interval is ignored and nothing is fetched; a failed cached task gives a null
        // result.
        return Tasks.forResult(cachedFetch.isSuccessful() ? cachedFetch.getResult() : null);
    }
}
