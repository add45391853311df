package app.pool;

import android.util.Log;

import java.util.List;

/**
 * Factory methods for pools that create missing instances on demand and reset instances before they are
 * returned to the pool.
 *
 * <p>Instances can be created like this:
 * {@code j.i.l.c<Foo> fooPool = Pools.create(poolSize, new Pools.Factory<Foo>() {
 *         public Foo create() {
 *             return new Foo();
 *         }
 *     });
 * }
 *
 * <p>{@code Foo} would need to implement the {@link Pools.Poolable} interface to make use of this.
 */
public final class Pools {

    /**
     * Creates new instances for a pool that has none available.
     */
    public interface Factory<T> {
        /**
         * Instantiate a new object.
         */
        T create();
    }

    /**
     * Interface for obtaining {@link Releasable} for an object.
     */
    public interface Poolable {
        /**
         * Returns the object that tracks whether this instance has been released.
         */
        Releasable getReleasable();
    }

    /**
     * Interface definition for a callback to be invoked prior to an item being re-added to the pool.
     * @param <T> The type of the item managed.
     */
    public interface Resetter<T> {
        /**
         * Called on every instance handed back to the pool, before the delegate receives it, so
         * stored instances are already reset when taken again.
         */
        void reset(T item);
    }

    /**
     * Creation of new instances is logged only when this tag is loggable at VERBOSE.
     */
    private static final String TAG = "FactoryPools";

    // Resetter that leaves released instances unchanged.
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override public void reset(Object instance) {
        }
    };

    /**
     * Create a pool of the given size whose missing instances are made by the factory.
     *
     * @param size The size of the pool.
     * @param factory The factory for making new values.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Poolable> j.i.l.c<T> create(int size, Factory<T> factory) {
        j.i.l.c<T> pool = new j.i.l.e(size);
        // Fresh factory instances need no reset, so the no-op resetter is used.
        return wrapPool(pool, factory, (Resetter<T>) (Resetter) NO_OP_RESETTER);
    }

    /**
     * Create a pool of 20 lists that are cleared when they are released.
     */
    @SuppressWarnings("unchecked")
    public static <T> j.i.l.c<List<T>> createListPool() {
        // ArrayListFactory and ListResetter are typed for List<Object>, so the raw cast adapts the
        // wrapper to the caller's List<T>. The size is fixed at 20.
        return (j.i.l.c) wrapPool(new j.i.l.e(20), new ArrayListFactory(), new ListResetter());
    }

    /**
     * Wrap another pool and extend it with a factory and a resetter.
     *
     */
    public static <T> j.i.l.c<T> wrapPool(j.i.l.c<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new PoolWrapper<T>(pool, factory, resetter);
    }

    /**
     * Fills gaps with the factory and keeps each Poolable's released flag in step: false while
     * handed out, true once given back.
     */
    public static final class PoolWrapper<T> implements j.i.l.c<T> {
        public final j.i.l.c<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public PoolWrapper(j.i.l.c<T> delegate, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Poolable instances must return a Releasable.ReleasableImpl from getReleasable, or the
         * cast below throws ClassCastException.
         */
        @Override public T a() {
            T result = delegate.a();
            // A null from the delegate means nothing was stored, so a new instance comes from the
            // factory.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Update notion of this instance being released.
            if (result instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) result).getReleasable()).released = false;
            }
            return result;
        }

        /**
         * The flag is set and the item reset before the delegate receives it. The delegate's
         * boolean result is returned unchanged.
         */
        @Override public boolean a(T instance) {
            if (instance instanceof Poolable) {
                // Update notion of this instance being released.
                ((Releasable.ReleasableImpl) ((Poolable) instance).getReleasable()).released = true;
            }
            resetter.reset(instance);
            return delegate.a(instance);
        }
    }
}
