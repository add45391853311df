/*
 * Creates a new TinyDB around the Context taken from the scope on each call to a; nothing is kept
 * in this class between calls.
 */
package app.di;

import android.content.Context;

import app.notification.TinyDB;

public final class PreferencesModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final PreferencesModule INSTANCE = new PreferencesModule();

    public PreferencesModule() {
        super(2);
    }

    @Override
    public Object a(Object receiver, Object it) {
        v.b.c.m.a scope = (v.b.c.m.a) receiver;
        v.b.c.j.a parameters = (v.b.c.j.a) it;
        // A null scope or parameters object never reaches the lookup: its name goes to
        // q.t.c.i_2.a, and if that returns, throw null raises a NullPointerException.
        if (scope == null) {
            q.t.c.i_2.a("$receiver");
            throw null;
        } else if (parameters == null) {
            q.t.c.i_2.a("it");
            throw null;
        } else {
            // Context must be resolvable from the scope; the preferences for it are returned.
            Context context = (Context) scope.a(q.t.c.o_2.a(Context.class), null, null);
            return new TinyDB(context);
        }
    }
}
