package app.repository;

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
     * The repository that receives the parsed remote settings. Each entry in the settings object
     * is pushed into its LiveData.
     */
    public final AppRepository repository;

    public RemoteConfigListener(AppRepository appRepository) {
        this.repository = appRepository;
    }

    @Override
    public final void onComplete(Task<Boolean> it) {
        // The listener runs whether or not the fetch succeeded. The value is read from the active
        // config first, then from the defaults, and finally falls back to an empty string.
        if (it != null) {
            FirebaseRemoteConfigValueImpl adSettings;
            ConfigGetParameterHandler FirebaseRemoteConfigUtil = this.repository.remoteConfig.g;
            String configValue = ConfigGetParameterHandler.a(FirebaseRemoteConfigUtil.a, "live_street_view");
            if (configValue != null) {
                adSettings = new FirebaseRemoteConfigValueImpl(configValue, 2);
            } else {
                String configValue_1 = ConfigGetParameterHandler.a(FirebaseRemoteConfigUtil.b, "live_street_view");
                if (configValue_1 != null) {
                    adSettings = new FirebaseRemoteConfigValueImpl(configValue_1, 1);
                } else {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "FirebaseRemoteConfigValue", "live_street_view"));
                    adSettings = new FirebaseRemoteConfigValueImpl("", 0);
                }
            }
            // This records the expression the value came from. The value itself can never be null
            // at this point, because every branch above assigns one.
            Intrinsics.a(adSettings, "firebaseRemoteConfig.get\u2026oteConfigUtil.AD_SETTING)");
            x.a.a.c.b("config server data is " + adSettings.a(), new Object[0]);

            // Parses the "live_street_view" value as JSON. If Gson yields null, for example from
            // the empty fallback, the method returns without changing any LiveData, so observers
            // keep their previous values.
            RemoteAdValues appAdSettings = new Gson().fromJson(adSettings.a(), RemoteAdValues.class);
            if (appAdSettings == null) {
                return;
            }

            /**
             * Values setter variables
             */
            this.repository.streetViewAd.a(appAdSettings.getBtn_sv_ad());
            // Each setter posts one flag from the parsed settings. Keep the repository field and
            // the getter paired when adding new placements.
            this.repository.locationTrackerAd.a(appAdSettings.getBtn_lt_ad());
            this.repository.searchWidgetAd.a(appAdSettings.getBtn_sw_ad());
            this.repository.famousPlacesAd.a(appAdSettings.getBtn_fp_ad());
            this.repository.myLocationAd.a(appAdSettings.getBtn_ml_ad());
            this.repository.routeFinderAd.a(appAdSettings.getBtn_rf_ad());
            this.repository.compassAd.a(appAdSettings.getBtn_cmp_ad());
            this.repository.nearbyPlacesAd.a(appAdSettings.getBtn_nbp_ad());
            this.repository.voiceNavigationAd.a(appAdSettings.getBtn_vn_ad());
            this.repository.liveTrafficAd.a(appAdSettings.getBtn_ltf_ad());
            this.repository.myTracksAd.a(appAdSettings.getBtn_mt_ad());
            this.repository.savedRouteAd.a(appAdSettings.getBtn_sr_ad());
            this.repository.searchNativeAd.a(appAdSettings.getSearch_native());
            this.repository.exitAppBannerAd.a(appAdSettings.getExit_app_banner());

            this.repository.splashAdmobNativeAd.a(appAdSettings.getSplash_admob_native_ad());
            this.repository.splashFbNativeAd.a(appAdSettings.getSplash_fb_native_ad());
            this.repository.splashCloseInterstitialAd.a(appAdSettings.getSplash_close_interstitial());
            this.repository.allInterstitialAd.a(appAdSettings.getAll_interstitial());


            this.repository.mainBottomNativeAd.a(appAdSettings.getMain_bottom_native());
            this.repository.mainBottomBannerAd.a(appAdSettings.getMain_bottom_banner());
            this.repository.mainNativeInsideListAd.a(appAdSettings.getMain_native_inside_list());
            this.repository.mainStreetviewInterstitialAd.a(appAdSettings.getMain_streetview_interstitial());
            this.repository.mainLocationTrackerInterstitialAd.a(appAdSettings.getMain_location_tracker_interstitial());

            this.repository.streetviewBottomBannerAd.a(appAdSettings.getStreetview_bottom_banner());
            this.repository.streetviewBottomNativeAd.a(appAdSettings.getStreetview_bottom_native());

            this.repository.displayTrackBottomBannerAd.a(appAdSettings.getDisplay_track_bottom_banner());
            this.repository.displayTrackBottomNativeAd.a(appAdSettings.getDisplay_track_bottom_native());

            this.repository.locationTrackerBottomBannerAd.a(appAdSettings.getLocation_tracker_bottom_banner());
            this.repository.locationTrackerBottomNativeAd.a(appAdSettings.getLocation_tracker_bottom_native());
            this.repository.locationTrackerStopFbInterstitialAd.a(appAdSettings.getLocation_tracker_stop_fb_interstitial());


            this.repository.sevenWonderBottomBannerAd.a(appAdSettings.getSeven_wonder_bottom_banner());
            this.repository.sevenWonderBottomNativeAd.a(appAdSettings.getSeven_wonder_bottom_native());
            this.repository.sevenWonderNativeInsideListAd.a(appAdSettings.getSeven_wonder_native_inside_list());

            this.repository.famousPlacesBottomBannerAd.a(appAdSettings.getFamous_places_bottom_banner());
            this.repository.famousPlacesBottomNativeAd.a(appAdSettings.getFamous_places_bottom_native());
            this.repository.famousPlacesNativeInsideListAd.a(appAdSettings.getFamous_places_native_inside_list());

            this.repository.myLocationBottomBannerAd.a(appAdSettings.getMy_location_bottom_banner());
            this.repository.myLocationBottomNativeAd.a(appAdSettings.getMy_location_bottom_native());


            this.repository.routeFinderBottomBannerAd.a(appAdSettings.getRoute_finder_bottom_banner());
            this.repository.routeFinderBottomNativeAd.a(appAdSettings.getRoute_finder_bottom_native());
            this.repository.routeFinderSaveRouteInterstitialAd.a(appAdSettings.getRoute_finder_save_route_interstitial());
            this.repository.routeFinderFindRouteInterstitialAd.a(appAdSettings.getRoute_finder_find_route_interstitial());

            this.repository.compassBottomBannerAd.a(appAdSettings.getCompass_bottom_banner());
            this.repository.compassBottomNativeAd.a(appAdSettings.getCompass_bottom_native());


            this.repository.savedRouteMainNativeAd.a(appAdSettings.getSaved_route_main_native());
            this.repository.savedRouteBottomBannerAd.a(appAdSettings.getSaved_route_bottom_banner());


            this.repository.myTracksMainNativeAd.a(appAdSettings.getMy_tracks_main_native());
            this.repository.myTracksBottomBannerAd.a(appAdSettings.getMy_tracks_bottom_banner());


            this.repository.nearbyPlacesBottomBannerAd.a(appAdSettings.getNearby_places_bottom_banner());
            this.repository.nearbyPlacesBottomNativeAd.a(appAdSettings.getNearby_places_bottom_native());

            this.repository.voiceNavigationBottomNativeAd.a(appAdSettings.getVoice_navigation_bottom_native());

            this.repository.liveTrafficBottomBannerAd.a(appAdSettings.getLive_traffic_bottom_banner());
            this.repository.liveTrafficBottomNativeAd.a(appAdSettings.getLive_traffic_bottom_native());


        } else {
            Intrinsics.a("it");
            throw null;
        }
    }
}
