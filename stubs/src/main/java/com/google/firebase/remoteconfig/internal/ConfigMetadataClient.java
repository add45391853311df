/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for Remote Config's ConfigMetadataClient: the settings kept in preferences.
 */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }
}
