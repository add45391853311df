/*
 * Returns a database instance from k.e.c.k.g.a for firebaseApp and the value in firebaseApp.c_3.c,
 * stopping early when k.e.c.c.f() gives no app object.
 */
package app.di;

public final class FirebaseDatabaseModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final FirebaseDatabaseModule INSTANCE = new FirebaseDatabaseModule();

    public FirebaseDatabaseModule() {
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
            // A null app throws k.e.c.k.c with the initialize message before firebaseApp.a() runs
            // or the options field is read.
            if (firebaseApp == null) {
                throw new k.e.c.k.c("You must call FirebaseApp.initialize() first.");
            }
            firebaseApp.a();
            // Instance bound to the URL from the app's options
            return k.e.c.k.g.a(firebaseApp, firebaseApp.c_3.c);
        }
    }
}
