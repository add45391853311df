/*
 * Thin stand-in: the shrunk name under which the first commit calls Koin 2.1.6 (io.insert-koin).
 * It only hands on to the real Koin class; it keeps the callers' lines as they stand.
 */
package v.b.c.e;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Properties;
import org.koin.core.qualifier.Qualifier;

/** org.koin.core.definition.BeanDefinition. */
public final class a<T> {
    public final BeanDefinition<T> real;

    /**
     * Kotlin's default-arguments constructor: the int masks the arguments left at their default
     * (128: properties, 256: callbacks). The definition is called with the shrunk scope and
     * parameters that the app's definitions read.
     */
    public a(v.b.c.m.c scopeDefinition, KClass<?> primaryType, Qualifier qualifier,
             Function2<Object, Object, ? extends T> definition, c kind, List<? extends KClass<?>> secondaryTypes,
             d options, Properties properties, Callbacks<T> callbacks, int defaults) {
        // A null properties or callbacks also takes the default here; Koin's own constructor
        // rejects null.
        real = new BeanDefinition<>(scopeDefinition.real, primaryType, qualifier,
                (scope, parameters) -> definition.invoke(new v.b.c.m.a(scope), new v.b.c.j.a(parameters)),
                kind.real, secondaryTypes, options.real,
                (defaults & 128) != 0 || properties == null ? new Properties() : properties,
                (defaults & 256) != 0 || callbacks == null ? new Callbacks<>() : callbacks);
    }
}
