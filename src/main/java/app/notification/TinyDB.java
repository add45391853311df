package app.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The app's preferences (TinyDB): flags, and lists of objects stored as JSON strings joined with
 * the separator "\u201a\u2017\u201a".
 */
public final class TinyDB {
    public final SharedPreferences preferences;

    public TinyDB(Context context) {
        // Uses the application context, so every caller reaches the same default preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /** A null key is refused. */
    public void checkKey(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
    }

    public void putBoolean(String key, boolean value) {
        checkKey(key);
        // apply() updates memory at once and writes to disk in the background, without reporting
        // failure.
        preferences.edit().putBoolean(key, value).apply();
    }

    /** The objects stored under the key; an empty list where there are none. */
    public ArrayList<Object> getListObject(String key, Class<?> type) {
        Gson gson = new Gson();
        ArrayList<Object> objects = new ArrayList<>();
        for (String json : TextUtils.split(preferences.getString(key, ""), "\u201a\u2017\u201a")) {
            // Each piece is parsed on its own. A malformed piece makes Gson throw, and no list is
            // returned.
            objects.add(gson.fromJson(json, type));
        }
        return objects;
    }
}
