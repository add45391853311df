/*
 * Creates a new FamousPlacesViewModel on each call, wired to the AppRepository that the scope
 * yields for the AppRepository class token.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.FamousPlacesViewModel;

public final class FamousPlacesViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final FamousPlacesViewModelModule INSTANCE = new FamousPlacesViewModelModule();

    public FamousPlacesViewModelModule() {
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
            // The repository is looked up on every call, so the view model gets whatever the scope
            // holds for AppRepository at that moment.
            return new FamousPlacesViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
