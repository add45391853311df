/*
 * Returns the database from AppDataBase.Companion.getInstance for the Context resolved out of the
 * scope, so how the database is created or reused is left to that companion method.
 */
package app.di;

import android.content.Context;

import ralnelix.gpsnavigation.liveearthmap.RoomDatabase.AppDataBase;

public final class DatabaseModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    public DatabaseModule() {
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
            // The Context must be resolvable from the scope; this lookup is reached only after
            // both arguments pass their null checks.
            Context context = (Context) scope.a(q.t.c.o_2.a(Context.class), null, null);
            AppDataBase.Companion companion = AppDataBase.Companion;
            return companion.getInstance(context);
        }
    }
}
