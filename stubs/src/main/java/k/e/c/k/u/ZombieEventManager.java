/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k.u;

public final class ZombieEventManager {
    private static final ZombieEventManager instance = new ZombieEventManager();

    /** getInstance(). */
    public static ZombieEventManager a() {
        return instance;
    }

    /** recordEventRegistration(registration): nothing outlives a one-shot read here. */
    public void a(EventRegistration registration) {
    }
}
