/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for the in-memory part of Remote Config's ConfigCacheClient.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import k.e.c.v.q.f_2;

public final class ConfigCacheClient {
    private f_2 container;

    /** put(container). */
    public synchronized Task<f_2> a(f_2 newContainer) {
        container = newContainer;
        return Tasks.forResult(newContainer);
    }

    /** get(). */
    public synchronized Task<f_2> b() {
        return Tasks.forResult(container);
    }

    /** The container held now (null before the first put). */
    public synchronized f_2 c() {
        return container;
    }
}
