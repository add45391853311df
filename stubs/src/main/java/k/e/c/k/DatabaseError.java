/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k;

public final class DatabaseError {
    /** The message. */
    public final String b;

    public DatabaseError(String message) {
        this.b = message;
    }
}
