/*
 * Stand-in for Firebase (no registry serves it; its server is not reachable here). It offers the
 * members that the first commit calls, internal and shrunk ones included.
 * This class stands for com.google.firebase.remoteconfig.RemoteConfigComponent.
 */
package k.e.c.v;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class o_2 {
    private final Context context;
    private final Map<String, g> configs = new HashMap<>();

    public o_2(Context context) {
        this.context = context;
    }

    /** get(namespace): one config per namespace. */
    public synchronized g a(String namespace) {
        g config = configs.get(namespace);
        if (config == null) {
            config = new g(context, namespace);
            configs.put(namespace, config);
        }
        return config;
    }
}
