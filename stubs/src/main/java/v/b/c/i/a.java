/*
 * Thin stand-in: the shrunk name under which the first commit calls Koin 2.1.6 (io.insert-koin).
 * It only hands on to the real Koin class; it keeps the callers' lines as they stand.
 */
package v.b.c.i;

import org.koin.core.module.Module;

/** org.koin.core.module.Module. */
public final class a {
    /** The real module that Koin loads. */
    public final Module real;
    /** rootScope: the definitions of the module. */
    public final v.b.c.m.c a;

    public a(Module real) {
        this.real = real;
        this.a = new v.b.c.m.c(real.getRootScope());
    }

    /** makeOptions(override, createdAtStart). */
    public v.b.c.e.d a(boolean override, boolean createdAtStart) {
        return new v.b.c.e.d(real.makeOptions(override, createdAtStart));
    }
}
