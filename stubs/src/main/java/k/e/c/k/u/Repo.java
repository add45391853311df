/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k.u;

import android.os.Handler;
import android.os.Looper;

import k.e.c.k.DataSnapshot;

public final class Repo {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** scheduleNow(runnable). */
    public void b(Runnable runnable) {
        handler.post(runnable);
    }

    /** The database holds no data: the registration hears an empty snapshot. */
    public void addEventRegistration(EventRegistration registration) {
        // Fires at once; Firebase calls listeners later.
        registration.fire(new DataSnapshot(new IndexedNode(new Node(null))));
    }
}
