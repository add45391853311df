/*
 * Thin stand-in: the shrunk name under which the first commit calls Koin 2.1.6 (io.insert-koin).
 * It only hands on to the real Koin class; it keeps the callers' lines as they stand.
 */
package v.b.c.m;

import org.koin.core.scope.ScopeDefinition;

/** org.koin.core.scope.ScopeDefinition. */
public final class c {
    public final ScopeDefinition real;

    public c(ScopeDefinition real) {
        this.real = real;
    }

    /** save(definition, forceOverride): the int is Kotlin's mask of defaulted arguments (2: forceOverride). */
    public static void a(c registry, v.b.c.e.a<?> definition, boolean forceOverride, int defaults) {
        registry.real.save(definition.real, (defaults & 2) == 0 && forceOverride);
    }
}
