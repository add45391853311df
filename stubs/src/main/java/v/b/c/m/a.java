/*
 * Thin stand-in: the shrunk name under which the first commit calls Koin 2.1.6 (io.insert-koin).
 * It only hands on to the real Koin class; it keeps the callers' lines as they stand.
 */
package v.b.c.m;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** org.koin.core.scope.Scope, the receiver of a definition. */
public final class a {
    public final Scope real;

    public a(Scope real) {
        this.real = real;
    }

    /** get(clazz, qualifier, parameters). */
    public <T> T a(KClass<?> clazz, Qualifier qualifier, Function0<DefinitionParameters> parameters) {
        return real.get(clazz, qualifier, parameters);
    }
}
