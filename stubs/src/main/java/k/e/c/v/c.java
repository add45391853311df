/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for the SuccessContinuation of FirebaseRemoteConfig.fetchAndActivate(): it
 * activates the fetched values when they are newer than the active ones.
 */
package k.e.c.v;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import k.e.c.v.q.f_2;

public final class c implements SuccessContinuation<Void, Boolean> {
    private final FirebaseRemoteConfig config;

    public c(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        f_2 fetched = config.d.c();
        // Same object counts as not newer; Firebase compares fetch times.
        if (fetched == null || fetched == config.activated.c()) {
            return Tasks.forResult(false);
        }
        config.activated.a(fetched);
        return Tasks.forResult(true);
    }
}
