/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k;

import k.e.c.k.u.Repo;

public class FirebaseDatabase {
    /** The repo, made by ensureRepo(). */
    public Repo c;
    public final String url;

    protected FirebaseDatabase(String url) {
        this.url = url;
    }

    /** ensureRepo(). */
    public synchronized void a() {
        if (c == null) {
            c = new Repo();
        }
    }
}
