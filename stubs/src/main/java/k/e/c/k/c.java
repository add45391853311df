/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 * This class stands for com.google.firebase.database.DatabaseException.
 */
package k.e.c.k;

public final class c extends RuntimeException {
    public c(String message) {
        super(message);
    }
}
