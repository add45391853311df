/*
 * Returns the repository's street-view banner and native ad LiveData themselves, so this view
 * model shares their values. A null repository is refused.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

public final class StreetViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getStreetviewBottomBannerAd() {
        return this.dataRepository.streetviewBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getStreetviewBottomNativeAd() {
        return this.dataRepository.streetviewBottomNativeAd;
    }

    public StreetViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }
}
