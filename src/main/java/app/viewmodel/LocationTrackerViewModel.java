/*
 * Exposes the repository's location-tracking state to a screen: the recorded track points, the
 * elapsed time, a loading flag, and the ad flags for banner, native and the interstitial shown on
 * stopping. Each getter returns the repository's field itself, so anything the repository
 * publishes reaches observers here. Several view models can share the same state this way.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model.GeoPoint;
import app.map.event.ElapsedTime;
import app.repository.AppRepository;
import q.t.c.Intrinsics;

public final class LocationTrackerViewModel extends ViewModel {
    public AppRepository dataRepository;

    /**
     * The same LiveData instance on every call, so observing it twice registers two observers on
     * one source.
     */
    public final MutableLiveData<ArrayList<GeoPoint>> getTracksLiveData() {
        return this.dataRepository.tracksLiveData;
    }

    public final MutableLiveData<ElapsedTime> getElapsedTimeLiveData() {
        return this.dataRepository.elapsedTimeLiveData;
    }

    public final MutableLiveData<Boolean> getLocationTrackerBottomBannerAd() {
        return this.dataRepository.locationTrackerBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getLocationTrackerBottomNativeAd() {
        return this.dataRepository.locationTrackerBottomNativeAd;
    }

    public final MutableLiveData<Boolean> getLocationTrackerStopFbInterstitialAd() {
        return this.dataRepository.locationTrackerStopFbInterstitialAd;
    }

    public final MutableLiveData<Boolean> getLoadingLiveData() {
        return this.dataRepository.loadingLiveData;
    }

    public LocationTrackerViewModel(AppRepository dataRepository) {
        super();
        if (dataRepository == null) {
            Intrinsics.a("dataRepository");
            throw null;
        }
        this.dataRepository = dataRepository;
    }
}
