package l.b;

/**
 * Provider that always returns the instance it was created with.
 */
public final class c<T> implements b<T>, dagger.Lazy<T> {

    /**
     * May be null; get hands back whatever was passed in, null included.
     */
    public final T a;

    static {
        new c<>(null);
    }

    public c(T instance) {
        this.a = instance;
    }

    @Override
    public T get() {
        return a;
    }
}
