/*
 * Creates a new NearbyPlacesViewModel on each call, wired to the AppRepository that the scope
 * provides for that class.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.NearbyPlacesViewModel;

public final class NearbyPlacesViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final NearbyPlacesViewModelModule INSTANCE = new NearbyPlacesViewModelModule();

    public NearbyPlacesViewModelModule() {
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
            // The repository is fetched from the scope on every call, so it must be resolvable
            // there whenever this view model is requested.
            return new NearbyPlacesViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
