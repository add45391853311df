/*
 * Holds one immutable Boolean flag per named placement, grouped by screen, with a default for
 * every property so an instance can be built with no arguments. Every flag defaults to true except
 * splash_admob_native_ad, which defaults to false, so a plain RemoteAdValues() turns that one flag
 * off and all others on. Being a data class, it gives value equality and copy(), letting a caller
 * change single flags by name while keeping the rest at their current values.
 */
package ralnelix.gpsnavigation.liveearthmap.Utils

import androidx.annotation.Keep

@Keep
data class RemoteAdValues(

    val btn_sv_ad:Boolean = true,
    val btn_lt_ad:Boolean = true,
    val btn_sw_ad:Boolean = true,
    val btn_fp_ad:Boolean = true,
    val btn_ml_ad:Boolean = true,
    val btn_rf_ad:Boolean = true,
    val btn_cmp_ad:Boolean = true,
    val btn_sr_ad:Boolean = true,
    val btn_nbp_ad:Boolean = true,
    val btn_vn_ad:Boolean = true,
    val btn_ltf_ad:Boolean = true,
    val btn_mt_ad:Boolean = true,

    val exit_app_banner: Boolean = true,

    val splash_admob_native_ad: Boolean = false,
    val splash_fb_native_ad: Boolean = true,

    val splash_close_interstitial: Boolean = true,
    val all_interstitial: Boolean = true,

    val main_bottom_native: Boolean = true,
    val main_bottom_banner: Boolean = true,
    val main_native_inside_list: Boolean = true,
    val main_streetview_interstitial: Boolean = true,
    val main_location_tracker_interstitial: Boolean = true,

    val streetview_bottom_banner: Boolean = true,
    val streetview_bottom_native: Boolean = true,

    val display_track_bottom_banner: Boolean = true,
    val display_track_bottom_native: Boolean = true,

    val location_tracker_bottom_banner: Boolean = true,
    val location_tracker_bottom_native: Boolean = true,
    val location_tracker_stop_fb_interstitial: Boolean = true,

    val seven_wonder_bottom_banner: Boolean = true,
    val seven_wonder_bottom_native: Boolean = true,
    val seven_wonder_native_inside_list: Boolean = true,

    val famous_places_bottom_banner: Boolean = true,
    val famous_places_bottom_native: Boolean = true,
    val famous_places_native_inside_list: Boolean = true,


    val my_location_bottom_banner: Boolean = true,
    val my_location_bottom_native: Boolean = true,

    val route_finder_bottom_banner: Boolean = true,
    val route_finder_bottom_native: Boolean = true,
    val route_finder_save_route_interstitial: Boolean = true,
    val route_finder_find_route_interstitial: Boolean = true,

    val compass_bottom_banner: Boolean = true,
    val compass_bottom_native: Boolean = true,


    // saved route and my tracks ads
    val saved_route_main_native: Boolean = true,
    val saved_route_bottom_banner: Boolean = true,
    val my_tracks_main_native: Boolean = true,
    val my_tracks_bottom_banner: Boolean = true,

    val nearby_places_bottom_banner: Boolean = true,
    val nearby_places_bottom_native: Boolean = true,

    val voice_navigation_bottom_native: Boolean = true,

    val live_traffic_bottom_banner: Boolean = true,
    val live_traffic_bottom_native: Boolean = true,

    val search_native: Boolean = true,

)
