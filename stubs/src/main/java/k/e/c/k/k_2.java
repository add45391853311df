/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 * This class stands for the listener of addListenerForSingleValueEvent: it hands on one event only.
 */
package k.e.c.k;

public final class k_2 implements ValueEventListener {
    private final ValueEventListener listener;
    private boolean fired;

    public k_2(Query query, ValueEventListener listener) {
        // Query ignored here; Firebase removes the registration first.
        this.listener = listener;
    }

    @Override
    public void a(DatabaseError error) {
        if (!fired) {
            fired = true;
            listener.a(error);
        }
    }

    @Override
    public void a(DataSnapshot snapshot) {
        if (!fired) {
            fired = true;
            listener.a(snapshot);
        }
    }
}
