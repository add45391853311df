/*
 * Creates a new VoiceNavigationViewModel on each call to a, wired to the AppRepository that the
 * scope provides for that class.
 */
package app.di;

import app.repository.AppRepository;
import app.viewmodel.VoiceNavigationViewModel;

public final class VoiceNavigationViewModelModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final VoiceNavigationViewModelModule INSTANCE = new VoiceNavigationViewModelModule();

    public VoiceNavigationViewModelModule() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        v.b.c.m.a scope = (v.b.c.m.a) receiver;
        v.b.c.j.a parameters = (v.b.c.j.a) it;
        // Both arguments are required; a null one is named to q.t.c.i_2.a, and if that returns,
        // throw null ends the call with a NullPointerException.
        if (scope == null) {
            q.t.c.i_2.a("$receiver");
            throw null;
        } else if (parameters == null) {
            q.t.c.i_2.a("it");
            throw null;
        } else {
            return new VoiceNavigationViewModel((AppRepository) scope.a(q.t.c.o_2.a(AppRepository.class), null, null));
        }
    }
}
