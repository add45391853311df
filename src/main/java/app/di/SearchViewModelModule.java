/*
 * Creates a new SearchViewModel on every call, wired to the AppRepository that the scope returns
 * for that class.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.SearchViewModel;

public final class SearchViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final SearchViewModelModule INSTANCE = new SearchViewModelModule();

    public SearchViewModelModule() {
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
            return new SearchViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
