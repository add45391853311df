package app.pool;

/**
 * Tracks whether a pooled object has been released.
 */
public abstract class Releasable {

    /**
     * Implementation that throws once the object has been marked as released.
     */
    public static class ReleasableImpl extends Releasable {
        /**
         * Volatile, so a release or acquire on one thread is seen by ensureNotReleased on another.
         * PoolWrapper sets it to true on release and false on acquire.
         */
        public volatile boolean released;
        public ReleasableImpl() {
            super();
        }
        @Override public void ensureNotReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    // Only the nested implementation can extend this class.
    private Releasable() {
    }

    /**
     * Throws an exception if the object has already been released.
     */
    public abstract void ensureNotReleased();
}
