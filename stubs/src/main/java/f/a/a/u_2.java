/*
 * Thin stand-in: a shrunk holder of static helpers from Koin 2.1.6 (io.insert-koin) that the first
 * commit calls. It only hands on to the real Koin functions; it keeps the callers' lines as they stand.
 */
package f.a.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.module.Module;

public final class u_2 {
    private u_2() {
    }

    /** org.koin.dsl.module(createdAtStart, override, moduleDeclaration); the int masks defaulted arguments. */
    public static v.b.c.i.a a(boolean createdAtStart, boolean override, Function1<? super v.b.c.i.a, Unit> declaration, int defaults) {
        v.b.c.i.a module = new v.b.c.i.a(new Module((defaults & 1) == 0 && createdAtStart, (defaults & 2) == 0 && override));
        declaration.invoke(module);
        return module;
    }

    /** setIsViewModel: marks a factory definition as a view model. */
    public static void a(v.b.c.e.a<?> definition) {
        ModuleExtKt.setIsViewModel(definition.real);
    }
}
