/*
 * Produces a fresh LocationTrackerViewModel on each call to a, handing it the AppRepository that
 * the scope returns for that class.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.LocationTrackerViewModel;

public final class LocationTrackerViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final LocationTrackerViewModelModule INSTANCE = new LocationTrackerViewModelModule();

    public LocationTrackerViewModelModule() {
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
            // No view model is cached: every call makes a new instance around the repository the
            // scope currently provides.
            return new LocationTrackerViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
