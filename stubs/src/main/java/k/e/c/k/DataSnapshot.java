/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k;

import k.e.c.k.u.IndexedNode;

public final class DataSnapshot {
    /** The node. */
    public final IndexedNode a_4;

    public DataSnapshot(IndexedNode node) {
        this.a_4 = node;
    }
}
