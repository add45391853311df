/*
 * Prepares the remote config object for the "firebase" namespace and returns it. It first
 * schedules a settings update, then stores JSON defaults built from a new RemoteAdValues under a
 * single key. Neither task is awaited, so the object may be returned before they finish. The
 * arguments are only null-checked.
 */
package app.di;

import android.util.Log;

import com.google.gson.Gson;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ralnelix.gpsnavigation.liveearthmap.Utils.RemoteAdValues;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigModule extends q.t.c.j_2 implements q.t.b.p_2 {
    public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();

    public RemoteConfigModule() {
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
            firebaseApp.a();
            k.e.c.v.g firebaseRemoteConfig = firebaseApp.d_4.a(k.e.c.v.o_2.class).a("firebase");
            q.t.c.i_2.a(firebaseRemoteConfig, "FirebaseRemoteConfig.getInstance()");
            // Config settings: flag off, fetch interval of one hour
            k.e.c.v.l_2.b settingsBuilder = new k.e.c.v.l_2.b();
            settingsBuilder.a = false;
            settingsBuilder.c = 3600L;
            k.e.c.v.l_2 settings = new k.e.c.v.l_2(settingsBuilder, null);
            q.t.c.i_2.a(settings, "Builder()\n              \u2026\n                .build()");
            // Tasks.call runs k.e.c.v.f_2 with the settings on firebaseRemoteConfig.b; the
            // returned task is not kept, so its outcome is not seen here.
            Tasks.call(firebaseRemoteConfig.b, new k.e.c.v.f_2(firebaseRemoteConfig, settings));
            // Defaults: all ad values serialized to JSON under a single key
            Map singletonMap = Collections.singletonMap("live_street_view", new Gson().toJson(new RemoteAdValues()));
            q.t.c.i_2.a(singletonMap, "java.util.Collections.si\u2026(pair.first, pair.second)");
            HashMap hashMap = new HashMap();
            // Each default value becomes a String: byte arrays are decoded with the platform
            // default charset, and anything else goes through toString. The one entry here is
            // already the Gson JSON string, so toString returns it unchanged.
            for (Map.Entry entry : (Set<Map.Entry>) singletonMap.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    hashMap.put((String) entry.getKey(), new String((byte[]) value));
                } else {
                    hashMap.put((String) entry.getKey(), value.toString());
                }
            }
            k.e.c.v.q.f_2 defaultConfigs;
            try {
                // keeps the JSONException catch valid
                if (false) {
                    throw (JSONException) null;
                }
                k.e.c.v.q.f_2.b configBuilder = k.e.c.v.q.f_2.a();
                configBuilder.a = new JSONObject(hashMap);
                defaultConfigs = configBuilder.a();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                Tasks.forResult(null);
                return firebaseRemoteConfig;
            }
            // The defaults go to firebaseRemoteConfig.e.a, and k.e.c.v.a.a is chained to run only
            // when that task succeeds.
            firebaseRemoteConfig.e.a(defaultConfigs).onSuccessTask(k.e.c.v.a.a);
            return firebaseRemoteConfig;
        }
    }
}
