/*
 * Builds a new SplashViewModel on each call, passing the AppRepository that the scope resolves
 * through its class token.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.SplashViewModel;

public final class SplashViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final SplashViewModelModule INSTANCE = new SplashViewModelModule();

    public SplashViewModelModule() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        v.b.c.m.a scope = (v.b.c.m.a) receiver;
        v.b.c.j.a parameters = (v.b.c.j.a) it;
        if (scope == null) {
            q.t.c.i_2.a("$receiver");
            throw null;
        } else if (parameters == null) {
            q.t.c.i_2.a("it");
            throw null;
        } else {
            // The repository is looked up on every call, so it must be resolvable from the scope
            // whenever this view model is requested.
            return new SplashViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
