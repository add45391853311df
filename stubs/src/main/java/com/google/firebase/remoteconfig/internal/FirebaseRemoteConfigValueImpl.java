/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for Remote Config's FirebaseRemoteConfigValueImpl.
 */
package com.google.firebase.remoteconfig.internal;

public final class FirebaseRemoteConfigValueImpl {
    public final String value;
    /** 0: static, 1: default, 2: remote. */
    public final int source;

    public FirebaseRemoteConfigValueImpl(String value, int source) {
        this.value = value;
        this.source = source;
    }

    /** asString(). */
    public String a() {
        return value;
    }
}
