/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for the SuccessContinuation of FirebaseRemoteConfig.setDefaultsAsync.
 */
package k.e.c.v;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import k.e.c.v.q.f_2;

public final class a implements SuccessContinuation<f_2, Void> {
    public static final a a = new a();

    @Override
    public Task<Void> then(f_2 container) {
        return Tasks.forResult(null);
    }
}
