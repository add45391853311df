/*
 * Thin stand-in: the shrunk name under which the first commit calls androidx.core's
 * Pools.SynchronizedPool. It only hands on to the real class.
 */
package j.i.l;

import androidx.core.util.Pools;

public class e<T> extends Pools.SynchronizedPool<T> implements c<T> {
    public e(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T a() {
        return super.acquire();
    }

    @Override
    public boolean a(T instance) {
        return super.release(instance);
    }

    @Override
    public T acquire() {
        return super.acquire();
    }

    @Override
    public boolean release(T instance) {
        return super.release(instance);
    }
}
