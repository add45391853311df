package app.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ralnelix.gpsnavigation.liveearthmap.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the famous-places API. Its base URL is the setting famous_places_api_url.
 */
public final class ApiClient {
    /**
     * Null until init runs, and each init call replaces the client.
     */
    public static Retrofit retrofit;

    private ApiClient() {
    }

    /**
     * Needs a Context to read the base URL. Retrofit rejects a base URL without a trailing slash
     * when it is set.
     */
    public static void init(Context context) {
        retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.famous_places_api_url))
                .addConverterFactory(GsonConverterFactory.create())
                // Responses reach their callbacks on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
