/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 * This class is the shrunk name of FirebaseDatabase with its static getInstance.
 */
package k.e.c.k;

public final class g extends FirebaseDatabase {
    private g(String url) {
        super(url);
    }

    /** getInstance(app, url). */
    public static g a(k.e.c.c app, String url) {
        // Never cached here, unlike Firebase.
        return new g(url);
    }
}
