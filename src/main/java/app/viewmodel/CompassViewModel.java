/*
 * Gives the compass screen the repository's two ad-flag LiveData objects. Both getters return the
 * repository's own instances, so a value the repository posts reaches every observer of this view
 * model. The constructor rejects a null repository.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

public final class CompassViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getCompassBottomBannerAd() {
        return this.dataRepository.compassBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getCompassBottomNativeAd() {
        return this.dataRepository.compassBottomNativeAd;
    }

    public CompassViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }
}
