/*
 * Returns the repository's nearby-places banner and native ad LiveData fields directly, so
 * observers follow whatever values the repository sets. The constructor does not accept a null
 * repository.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

public final class NearbyPlacesViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getNearbyPlacesBottomBannerAd() {
        return this.dataRepository.nearbyPlacesBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getNearbyPlacesBottomNativeAd() {
        return this.dataRepository.nearbyPlacesBottomNativeAd;
    }

    public NearbyPlacesViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }
}
