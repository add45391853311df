/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for Remote Config's ConfigContainer.
 */
package k.e.c.v.q;

import org.json.JSONObject;

public final class f_2 {
    public final JSONObject configs;

    f_2(JSONObject configs) {
        this.configs = configs;
    }

    /** newBuilder(). */
    public static b a() {
        return new b();
    }

    /** ConfigContainer.Builder. */
    public static final class b {
        /** builderConfigsJson. */
        public JSONObject a = new JSONObject();

        /** build(). */
        public f_2 a() {
            // No fetch time kept, unlike Firebase's ConfigContainer.
            return new f_2(a);
        }
    }
}
