/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k.u;

import k.e.c.k.DataSnapshot;
import k.e.c.k.ValueEventListener;

public final class ValueEventRegistration extends EventRegistration {
    private final ValueEventListener listener;

    /**
     * Drops repo and spec; Firebase keeps both.
     */
    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
        this.listener = listener;
    }

    @Override
    public void fire(DataSnapshot snapshot) {
        listener.a(snapshot);
    }
}
