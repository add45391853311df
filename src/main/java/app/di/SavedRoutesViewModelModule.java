/*
 * Builds a fresh SavedRoutesViewModel each time a runs, handing it the AppRepository resolved from
 * the scope.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.SavedRoutesViewModel;

public final class SavedRoutesViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final SavedRoutesViewModelModule INSTANCE = new SavedRoutesViewModelModule();

    public SavedRoutesViewModelModule() {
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
            // No instance is cached: each call creates a new view model around the repository the
            // scope provides at that moment.
            return new SavedRoutesViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
