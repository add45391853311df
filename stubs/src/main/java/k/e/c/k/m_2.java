/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 * This class stands for the Runnable that adds an event registration to the repo.
 */
package k.e.c.k;

import k.e.c.k.u.EventRegistration;

public final class m_2 implements Runnable {
    private final Query query;
    private final EventRegistration registration;

    public m_2(Query query, EventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a_4.addEventRegistration(registration);
    }
}
