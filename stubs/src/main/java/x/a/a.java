/*
 * Thin stand-in: the shrunk name under which the first commit calls Timber (timber.log.Timber 4.7.1).
 * It only hands on to the real Timber; it keeps the callers' lines as they stand.
 */
package x.a;

import timber.log.Timber;

public final class a {
    /** The shrunk TREE_OF_SOULS: logs through every planted tree. */
    public static final c c = new c();

    private a() {
    }

    /** tag(tag). */
    public static Tree a(String tag) {
        return new Tree(tag);
    }

    /** Timber.TREE_OF_SOULS under its shrunk member names. */
    public static final class c {
        /** d(message, args). */
        public static void b(String message, Object... args) {
            Timber.d(message, args);
        }

        /** e(message, args). */
        public static void d(String message, Object... args) {
            Timber.e(message, args);
        }
    }

    /** A tagged Timber.Tree under its shrunk member names. */
    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        /** v(message). */
        public void c(String message) {
            Timber.tag(tag).v(message);
        }
    }
}
