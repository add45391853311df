/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k;

import k.e.c.k.u.Path;
import k.e.c.k.u.QuerySpec;
import k.e.c.k.u.Repo;

public class Query {
    public final Repo a_4;
    public final Path b;

    protected Query(Repo repo, Path path) {
        this.a_4 = repo;
        this.b = path;
    }

    /** getSpec(). */
    public QuerySpec a() {
        return new QuerySpec(b);
    }
}
