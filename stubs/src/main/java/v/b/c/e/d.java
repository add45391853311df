/*
 * Thin stand-in: the shrunk name under which the first commit calls Koin 2.1.6 (io.insert-koin).
 * It only hands on to the real Koin class; it keeps the callers' lines as they stand.
 */
package v.b.c.e;

import org.koin.core.definition.Options;

/** org.koin.core.definition.Options. */
public final class d {
    public final Options real;

    public d(Options real) {
        this.real = real;
    }
}
