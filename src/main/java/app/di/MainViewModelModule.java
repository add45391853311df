/*
 * Builds a new MainViewModel on every call, supplied with the AppRepository resolved from the
 * scope.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.MainViewModel;

public final class MainViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final MainViewModelModule INSTANCE = new MainViewModelModule();

    public MainViewModelModule() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        v.b.c.m.a scope = (v.b.c.m.a) receiver;
        v.b.c.j.a parameters = (v.b.c.j.a) it;
        // A null scope or parameters object is reported by name through q.t.c.i_2.a; if that
        // returns, throw null raises a NullPointerException.
        if (scope == null) {
            q.t.c.i_2.a("$receiver");
            throw null;
        } else if (parameters == null) {
            q.t.c.i_2.a("it");
            throw null;
        } else {
            return new MainViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
