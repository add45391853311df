/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k.u.w0.o;

import com.google.gson.Gson;

public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    /** convertToCustomClass(value, class): null stays null. */
    public static <T> T a(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        Gson gson = new Gson();
        // Gson fills fields directly; Firebase also uses setters.
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
