/*
 * Thin stand-in: the shrunk name under which the first commit calls androidx.core's Pools.Pool.
 * It only hands on to the real interface; it keeps the callers' lines as they stand.
 */
package j.i.l;

import androidx.core.util.Pools;

/** Pools.Pool: a() is acquire, a(instance) is release. */
public interface c<T> extends Pools.Pool<T> {
    T a();

    boolean a(T instance);

    @Override
    default T acquire() {
        return a();
    }

    @Override
    default boolean release(T instance) {
        return a(instance);
    }
}
