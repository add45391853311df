package app.di;

import app.notification.InterstitialHost;
import app.repository.AppRepository;
import ralnelix.gpsnavigation.liveearthmap.RoomDatabase.AppDataBase;

public final class NetworkModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final NetworkModule INSTANCE = new NetworkModule();

    public NetworkModule() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        v.b.c.m.a scope = (v.b.c.m.a) receiver;
        v.b.c.j.a parameters = (v.b.c.j.a) it;
        // Scope and parameters must be non-null; a null one throws before the four lookups run.
        if (scope == null) {
            q.t.c.i_2.a("$receiver");
            throw null;
        } else if (parameters == null) {
            q.t.c.i_2.a("it");
            throw null;
        } else {
            // Four scope lookups in constructor order: k.e.c.k.g, k.e.c.v.g, AppDataBase and
            // k.g.a.e.b must all be resolvable.
            return new AppRepository((k.e.c.k.g) scope.a(q.t.c.o_2.a(k.e.c.k.g.class), null, null), (k.e.c.v.g) scope.a(q.t.c.o_2.a(k.e.c.v.g.class), null, null), (AppDataBase) scope.a(q.t.c.o_2.a(AppDataBase.class), null, null), (InterstitialHost) scope.a(q.t.c.o_2.a(InterstitialHost.class), null, null));
        }
    }
}
