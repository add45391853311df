/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for Remote Config's ConfigGetParameterHandler.
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import k.e.c.v.q.f_2;

public final class ConfigGetParameterHandler {
    public final ConfigCacheClient a;
    public final ConfigCacheClient b;

    public ConfigGetParameterHandler(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.a = activated;
        this.b = defaults;
    }

    /** getStringFromCache(cache, key): null where the cache holds no such key. */
    public static String a(ConfigCacheClient cache, String key) {
        f_2 container = cache.c();
        if (container == null) {
            return null;
        }
        JSONObject configs = container.configs;
        return configs.has(key) ? configs.optString(key) : null;
    }
}
