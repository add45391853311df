/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k.u.w0;

import k.e.c.k.c;

public final class Validation {
    private Validation() {
    }

    /** validateRootPathString: a path may not hold . # $ [ or ]. */
    public static void b(String path) {
        // Unlike Firebase, a leading "/.info" is not stripped.
        a(path.startsWith(".info") ? path.substring(5) : path);
    }

    /** validatePathString. */
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new c("Invalid Firebase Database path: " + path);
        }
    }
}
