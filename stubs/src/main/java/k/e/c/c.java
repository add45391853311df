/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for com.google.firebase.FirebaseApp: one default app, whose components are the
 * stand-in Remote Config and Crashlytics.
 */
package k.e.c;

import android.app.ActivityThread;
import android.content.Context;

public final class c {
    private static c instance;

    /** The app's options (c: databaseUrl). */
    public final Options c_3 = new Options();
    /** The component runtime. */
    public final Components d_4;
    public final Context context;

    private c(Context context) {
        this.context = context;
        this.d_4 = new Components(this);
    }

    /** getInstance(): the default app, bound to the running application. */
    public static synchronized c f() {
        Context application = ActivityThread.currentApplication();
        // Made on first call here, while Firebase throws until initializeApp has run.
        if (instance == null || instance.context != application) {
            instance = new c(application);
        }
        return instance;
    }

    /** checkNotDeleted(): the default app is never deleted. */
    public void a() {
    }

    public static final class Options {
        /** databaseUrl: there is no database server. */
        public final String c = "";
    }

    public static final class Components {
        private final c app;
        private k.e.c.v.o_2 remoteConfig;
        private k.e.c.j.c crashlytics;

        Components(c app) {
            this.app = app;
        }

        /** get(Class): the single instance of a component. */
        @SuppressWarnings("unchecked")
        public synchronized <T> T a(Class<T> component) {
            if (component == k.e.c.v.o_2.class) {
                if (remoteConfig == null) {
                    remoteConfig = new k.e.c.v.o_2(app.context);
                }
                return (T) remoteConfig;
            }
            if (component == k.e.c.j.c.class) {
                if (crashlytics == null) {
                    crashlytics = new k.e.c.j.c();
                }
                return (T) crashlytics;
            }
            return null;
        }
    }
}
