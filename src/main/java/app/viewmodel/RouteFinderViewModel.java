/*
 * Serves the route finder with four ad-flag LiveData objects taken straight from the repository,
 * and forwards route saving to it. saveLocation adds no logic of its own beyond rejecting null
 * arguments. Storing the location and calling onSaveRoute are left entirely to
 * AppRepository.saveLocation.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.track.data.UserLocation;
import app.repository.AppRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q.t.c.Intrinsics;

public final class RouteFinderViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getRouteFinderBottomBannerAd() {
        return this.dataRepository.routeFinderBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getRouteFinderBottomNativeAd() {
        return this.dataRepository.routeFinderBottomNativeAd;
    }

    public final MutableLiveData<Boolean> getRouteFinderFindRouteInterstitialAd() {
        return this.dataRepository.routeFinderFindRouteInterstitialAd;
    }

    public final MutableLiveData<Boolean> getRouteFinderSaveRouteInterstitialAd() {
        return this.dataRepository.routeFinderSaveRouteInterstitialAd;
    }

    /**
     * Both arguments are checked before the repository is touched. The repository then decides
     * when, and whether, onSaveRoute is called.
     */
    public final void saveLocation(UserLocation saveLocation,
                                   Function0<Unit> onSaveRoute) {
        if (saveLocation == null) {
            Intrinsics.a("saveLocation");
            throw null;
        }
        if (onSaveRoute == null) {
            Intrinsics.a("onSaveRoute");
            throw null;
        }
        this.dataRepository.saveLocation(saveLocation, onSaveRoute);
    }

    public RouteFinderViewModel(AppRepository dataRepository) {
        super();
        if (dataRepository == null) {
            Intrinsics.a("dataRepository");
            throw null;
        }
        this.dataRepository = dataRepository;
    }
}
