/*
 * Completion handler for the Remote Config fetch started in the AppRepository constructor. It
 * looks up the "live_street_view" parameter in two places, with an empty fallback, and logs the
 * raw text. It then decodes that text with Gson into RemoteAdValues and posts each field to the
 * matching Boolean LiveData on the repository. The task's outcome is not checked, so values are
 * looked up whether or not the fetch succeeded.
 */
package app.repository;

import timber.log.Timber;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.FirebaseRemoteConfigValueImpl;
import com.google.gson.Gson;

import ralnelix.gpsnavigation.liveearthmap.Utils.RemoteAdValues;

import q.t.c.Intrinsics;

/**
 * Initialize remote config and keeping listener to get notified once operation finishes
 */
public final class RemoteConfigListener<TResult> implements OnCompleteListener<Boolean> {
    /**
     * The repository whose remoteConfig is read and whose LiveData fields receive the decoded
     * switches.
     */
    public final AppRepository repository;

    public RemoteConfigListener(AppRepository appRepository) {
        this.repository = appRepository;
    }

    @Override
    public final void onComplete(Task<Boolean> it) {
        // A null task leads to the throw in the else branch; apart from this check the task is not
        // used.
        if (it != null) {
            FirebaseRemoteConfigValueImpl adSettings;
            ConfigGetParameterHandler parameterHandler = this.repository.remoteConfig.g;
            // The lookup through parameterHandler.a is tried before the one through
            // parameterHandler.b. The second constructor argument records which branch supplied
            // the string: 2 for the first, 1 for the second, 0 when neither had the key.
            String configValue = ConfigGetParameterHandler.a(parameterHandler.a, "live_street_view");
            if (configValue != null) {
                adSettings = new FirebaseRemoteConfigValueImpl(configValue, 2);
            } else {
                String defaultValue = ConfigGetParameterHandler.a(parameterHandler.b, "live_street_view");
                if (defaultValue != null) {
                    adSettings = new FirebaseRemoteConfigValueImpl(defaultValue, 1);
                } else {
                    // When neither lookup holds the key, a warning is logged and an empty string
                    // is used as the value, so the method goes on to parsing.
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "FirebaseRemoteConfigValue", "live_street_view"));
                    adSettings = new FirebaseRemoteConfigValueImpl("", 0);
                }
            }
            Intrinsics.a(adSettings, "firebaseRemoteConfig.get\u2026oteConfigUtil.AD_SETTING)");
            // Logs the raw settings text at debug level through Timber, which helps when comparing
            // it with the fields of RemoteAdValues.
            Timber.d("config server data is " + adSettings.a());

            // Gson matches JSON keys to RemoteAdValues fields by name, and keys absent from the
            // JSON are not set from it. Malformed JSON makes fromJson throw, which leaves
            // onComplete before anything is posted.
            RemoteAdValues appAdSettings = new Gson().fromJson(adSettings.a(), RemoteAdValues.class);
            // Gson returns null for empty input, such as the empty-string branch above. Returning
            // here leaves every ad LiveData at its earlier value, or without one if nothing was
            // posted yet.
            if (appAdSettings == null) {
                return;
            }

            /**
             * Values setter variables
             */
            this.repository.streetViewAd.postValue(appAdSettings.getBtn_sv_ad());
            this.repository.locationTrackerAd.postValue(appAdSettings.getBtn_lt_ad());
            this.repository.sevenWondersAd.postValue(appAdSettings.getBtn_sw_ad());
            this.repository.famousPlacesAd.postValue(appAdSettings.getBtn_fp_ad());
            this.repository.myLocationAd.postValue(appAdSettings.getBtn_ml_ad());
            this.repository.routeFinderAd.postValue(appAdSettings.getBtn_rf_ad());
            this.repository.compassAd.postValue(appAdSettings.getBtn_cmp_ad());
            this.repository.nearbyPlacesAd.postValue(appAdSettings.getBtn_nbp_ad());
            this.repository.voiceNavigationAd.postValue(appAdSettings.getBtn_vn_ad());
            this.repository.liveTrafficAd.postValue(appAdSettings.getBtn_ltf_ad());
            this.repository.myTracksAd.postValue(appAdSettings.getBtn_mt_ad());
            this.repository.savedRouteAd.postValue(appAdSettings.getBtn_sr_ad());
            this.repository.searchNativeAd.postValue(appAdSettings.getSearch_native());
            this.repository.exitAppBannerAd.postValue(appAdSettings.getExit_app_banner());

            // Splash and app-wide interstitial switches; each getter name maps one to one onto a
            // repository field.
            this.repository.splashAdmobNativeAd.postValue(appAdSettings.getSplash_admob_native_ad());
            this.repository.splashFbNativeAd.postValue(appAdSettings.getSplash_fb_native_ad());
            this.repository.splashCloseInterstitialAd.postValue(appAdSettings.getSplash_close_interstitial());
            this.repository.allInterstitialAd.postValue(appAdSettings.getAll_interstitial());


            // From here each block covers one screen, with its banner, native and interstitial
            // placements in turn.
            this.repository.mainBottomNativeAd.postValue(appAdSettings.getMain_bottom_native());
            this.repository.mainBottomBannerAd.postValue(appAdSettings.getMain_bottom_banner());
            this.repository.mainNativeInsideListAd.postValue(appAdSettings.getMain_native_inside_list());
            this.repository.mainStreetviewInterstitialAd.postValue(appAdSettings.getMain_streetview_interstitial());
            this.repository.mainLocationTrackerInterstitialAd.postValue(appAdSettings.getMain_location_tracker_interstitial());

            this.repository.streetviewBottomBannerAd.postValue(appAdSettings.getStreetview_bottom_banner());
            this.repository.streetviewBottomNativeAd.postValue(appAdSettings.getStreetview_bottom_native());

            this.repository.displayTrackBottomBannerAd.postValue(appAdSettings.getDisplay_track_bottom_banner());
            this.repository.displayTrackBottomNativeAd.postValue(appAdSettings.getDisplay_track_bottom_native());

            this.repository.locationTrackerBottomBannerAd.postValue(appAdSettings.getLocation_tracker_bottom_banner());
            this.repository.locationTrackerBottomNativeAd.postValue(appAdSettings.getLocation_tracker_bottom_native());
            this.repository.locationTrackerStopFbInterstitialAd.postValue(appAdSettings.getLocation_tracker_stop_fb_interstitial());


            this.repository.sevenWonderBottomBannerAd.postValue(appAdSettings.getSeven_wonder_bottom_banner());
            this.repository.sevenWonderBottomNativeAd.postValue(appAdSettings.getSeven_wonder_bottom_native());
            this.repository.sevenWonderNativeInsideListAd.postValue(appAdSettings.getSeven_wonder_native_inside_list());

            this.repository.famousPlacesBottomBannerAd.postValue(appAdSettings.getFamous_places_bottom_banner());
            this.repository.famousPlacesBottomNativeAd.postValue(appAdSettings.getFamous_places_bottom_native());
            this.repository.famousPlacesNativeInsideListAd.postValue(appAdSettings.getFamous_places_native_inside_list());

            this.repository.myLocationBottomBannerAd.postValue(appAdSettings.getMy_location_bottom_banner());
            this.repository.myLocationBottomNativeAd.postValue(appAdSettings.getMy_location_bottom_native());


            this.repository.routeFinderBottomBannerAd.postValue(appAdSettings.getRoute_finder_bottom_banner());
            this.repository.routeFinderBottomNativeAd.postValue(appAdSettings.getRoute_finder_bottom_native());
            this.repository.routeFinderSaveRouteInterstitialAd.postValue(appAdSettings.getRoute_finder_save_route_interstitial());
            this.repository.routeFinderFindRouteInterstitialAd.postValue(appAdSettings.getRoute_finder_find_route_interstitial());

            this.repository.compassBottomBannerAd.postValue(appAdSettings.getCompass_bottom_banner());
            this.repository.compassBottomNativeAd.postValue(appAdSettings.getCompass_bottom_native());


            this.repository.savedRouteMainNativeAd.postValue(appAdSettings.getSaved_route_main_native());
            this.repository.savedRouteBottomBannerAd.postValue(appAdSettings.getSaved_route_bottom_banner());


            this.repository.myTracksMainNativeAd.postValue(appAdSettings.getMy_tracks_main_native());
            this.repository.myTracksBottomBannerAd.postValue(appAdSettings.getMy_tracks_bottom_banner());


            this.repository.nearbyPlacesBottomBannerAd.postValue(appAdSettings.getNearby_places_bottom_banner());
            this.repository.nearbyPlacesBottomNativeAd.postValue(appAdSettings.getNearby_places_bottom_native());

            // Voice navigation has only a native switch; the repository has no banner field for
            // it.
            this.repository.voiceNavigationBottomNativeAd.postValue(appAdSettings.getVoice_navigation_bottom_native());

            this.repository.liveTrafficBottomBannerAd.postValue(appAdSettings.getLive_traffic_bottom_banner());
            this.repository.liveTrafficBottomNativeAd.postValue(appAdSettings.getLive_traffic_bottom_native());


        } else {
            Intrinsics.a("it");
            throw null;
        }
    }
}
