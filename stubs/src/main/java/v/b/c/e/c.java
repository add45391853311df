/*
 * Thin stand-in: the shrunk name under which the first commit calls Koin 2.1.6 (io.insert-koin).
 * It only hands on to the real Koin class; it keeps the callers' lines as they stand.
 */
package v.b.c.e;

import org.koin.core.definition.Kind;

/** org.koin.core.definition.Kind. */
public enum c {
    Single(Kind.Single), Factory(Kind.Factory);

    public final Kind real;

    c(Kind real) {
        this.real = real;
    }
}
