/*
 * Produces a new SevenWondersViewModel per call to a, supplied with the AppRepository resolved
 * from the scope.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.SevenWondersViewModel;

public final class SevenWondersViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final SevenWondersViewModelModule INSTANCE = new SevenWondersViewModelModule();

    public SevenWondersViewModelModule() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        v.b.c.m.a scope = (v.b.c.m.a) receiver;
        v.b.c.j.a parameters = (v.b.c.j.a) it;
        // Both arguments must be non-null; a null one is named to q.t.c.i_2.a, and if that
        // returns, throw null ends the call with a NullPointerException.
        if (scope == null) {
            q.t.c.i_2.a("$receiver");
            throw null;
        } else if (parameters == null) {
            q.t.c.i_2.a("it");
            throw null;
        } else {
            return new SevenWondersViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
