/*
 * Thin stand-in: the shrunk name under which the first commit calls Timber (timber.log.Timber 4.7.1).
 * It only hands on to the real Timber; it keeps the callers' lines as they stand.
 */
package x.a;

import timber.log.Timber;

public final class a {
    /** The shrunk TREE_OF_SOULS: logs through every planted tree. */
    public static final Tree c = new Tree(null);

    private a() {
    }

    /** tag(tag). */
    public static Tree a(String tag) {
        return new Tree(tag);
    }

    /** A Timber.Tree under its shrunk member names. */
    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        private Timber.Tree tree() {
            return tag == null ? Timber.asTree() : Timber.tag(tag);
        }

        /** d(message, args). */
        public void b(String message, Object... args) {
            tree().d(message, args);
        }

        /** e(message, args). */
        public void d(String message, Object... args) {
            tree().e(message, args);
        }

        /** v(message). */
        public void c(String message) {
            tree().v(message);
        }
    }
}
