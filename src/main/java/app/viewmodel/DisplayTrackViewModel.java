/*
 * Holds the shared AppRepository and returns its display-track banner and native LiveData fields
 * themselves. Observers of either getter therefore see values the repository sets. A null
 * repository passed to the constructor ends in a thrown exception.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

/**
 * Exposes the display-track ad LiveData objects.
 */
public final class DisplayTrackViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getDisplayTrackBottomBannerAd() {
        return this.dataRepository.displayTrackBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getDisplayTrackBottomNativeAd() {
        return this.dataRepository.displayTrackBottomNativeAd;
    }

    public DisplayTrackViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }

}
