/*
 * Builds an AppRepository from a scope and a parameters object. The single shared INSTANCE
 * receives both as plain Objects through a(), casts them, and refuses either being null. It then
 * asks the scope four times, once for each constructor argument, passing each wanted class and two
 * nulls.
 */
package app.di;

import app.notification.TinyDB;
import app.repository.AppRepository;
import ralnelix.gpsnavigation.liveearthmap.RoomDatabase.AppDataBase;

public final class AppRepositoryModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final AppRepositoryModule INSTANCE = new AppRepositoryModule();

    public AppRepositoryModule() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        v.b.c.m.a scope = (v.b.c.m.a) receiver;
        v.b.c.j.a parameters = (v.b.c.j.a) it;
        // A wrong type fails at the casts above with ClassCastException. A null argument goes to
        // the named call and then to `throw null`, which raises a NullPointerException, so no
        // repository is built.
        if (scope == null) {
            q.t.c.i_2.a("$receiver");
            throw null;
        } else if (parameters == null) {
            q.t.c.i_2.a("it");
            throw null;
        } else {
            // Four scope lookups in constructor order: the database, remote config, AppDataBase and
            // TinyDB must all be resolvable.
            return new AppRepository((k.e.c.k.g) scope.a(q.t.c.o_2.a(k.e.c.k.g.class), null, null), (k.e.c.v.g) scope.a(q.t.c.o_2.a(k.e.c.v.g.class), null, null), (AppDataBase) scope.a(q.t.c.o_2.a(AppDataBase.class), null, null), (TinyDB) scope.a(q.t.c.o_2.a(TinyDB.class), null, null));
        }
    }
}
