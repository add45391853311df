/*
 * Creates a fresh DisplayTrackViewModel each time a runs, giving it the AppRepository resolved
 * from the scope.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.DisplayTrackViewModel;

public final class DisplayTrackViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final DisplayTrackViewModelModule INSTANCE = new DisplayTrackViewModelModule();

    public DisplayTrackViewModelModule() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        v.b.c.m.a scope = (v.b.c.m.a) receiver;
        v.b.c.j.a parameters = (v.b.c.j.a) it;
        // A null scope or parameters object is reported by name to q.t.c.i_2.a; if that call
        // returns, throw null ends the call with a NullPointerException.
        if (scope == null) {
            q.t.c.i_2.a("$receiver");
            throw null;
        } else if (parameters == null) {
            q.t.c.i_2.a("it");
            throw null;
        } else {
            return new DisplayTrackViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
