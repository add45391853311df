/*
 * Thin stand-in: the shrunk name under which the first commit calls Koin 2.1.6 (io.insert-koin).
 * It only hands on to the real Koin class; it keeps the callers' lines as they stand.
 */
package v.b.c.j;

import org.koin.core.parameter.DefinitionParameters;

/** org.koin.core.parameter.DefinitionParameters, the argument of a definition. */
public final class a {
    public final DefinitionParameters real;

    public a(DefinitionParameters real) {
        this.real = real;
    }
}
