package l.b;

/**
 * Provider implementation which scopes dependencies of {@code T}: the wrapped provider is invoked
 * once and its result is returned on every later call.
 */
public final class a<T> implements javax.inject.Provider<T>, dagger.Lazy<T> {
    /**
     * Wraps {@code provider} so that it only provides one instance of {@code T}.
     *
     * @throws NullPointerException if provider is null
     */
    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> a(P provider) {
        if (provider == null) {
            throw new NullPointerException();
        }
        // Providers already of this class are returned as they are, so wrapping twice never adds a
        // second caching layer.
        if (provider instanceof a) {
            return provider;
        }
        return new a<>(provider);
    }

    /**
     * Sentinel for "not computed yet"; a distinct object, so a provider that returns null still
     * counts as computed.
     */
    public static final Object c = new Object();

    /**
     * Check for circular dependencies by verifying that a provider was not invoked recursively.
     *
     * @throws IllegalStateException on recursive invocation
     */
    public static Object a(Object prev, Object current) {
        // Only a value already stored by a re-entrant call can differ; the sentinel means no
        // earlier result exists.
        boolean hasPrev = (prev != c);
        if (hasPrev && (prev != current)) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: " + prev + " & " + current + ". This is likely "
                    + "due to a circular dependency.");
        }
        return current;
    }

    /**
     * Volatile so the unlocked first read in get sees a fully published value or the sentinel.
     */
    public volatile Object b = l.b.a.c;
    public volatile javax.inject.Provider<T> a;

    public a(javax.inject.Provider<T> delegate) {
        this.a = delegate;
    }

    /**
     * Provides a scoped instance of {@code T}.
     *
     * @throws IllegalStateException on recursive invocation
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Double-checked locking: the unlocked read serves every call after the first without
        // taking the monitor.
        Object value = b;
        if (value == c) {
            synchronized (this) {
                value = b;
                if (value == c) {
                    // A recursive get on this same thread re-enters the lock and may store b
                    // before this call returns.
                    value = a.get();
                    b = a(b, value);

                    // Free our reference to the delegate! It's done!
                    this.a = null;
                }
            }
        }
        return (T) value;
    }
}
