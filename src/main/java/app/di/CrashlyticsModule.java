/*
 * Looks up the Crashlytics component on firebaseApp, which comes from k.e.c.c.f(), and returns it.
 * The scope and parameters are only null-checked and are not otherwise used.
 */
package app.di;

public final class CrashlyticsModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final CrashlyticsModule INSTANCE = new CrashlyticsModule();

    public CrashlyticsModule() {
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
            k.e.c.c firebaseApp = k.e.c.c.f();
            // firebaseApp.a() is called before its d_4 field is read for the lookup.
            firebaseApp.a();
            // Crashlytics instance looked up from the app's component container
            k.e.c.j.c crashlytics = firebaseApp.d_4.a(k.e.c.j.c.class);
            // A null lookup result becomes a NullPointerException that names the component, so a
            // missing registration fails here instead of at first use.
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            return crashlytics;
        }
    }
}
