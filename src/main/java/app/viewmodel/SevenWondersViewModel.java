/*
 * Exposes the seven-wonders screen's three ad flags: bottom banner, bottom native and native
 * inside the list. Each is the repository's own LiveData, so values it sets reach observers here.
 * The constructor rejects a null repository.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

public final class SevenWondersViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getSevenWonderBottomBannerAd() {
        return this.dataRepository.sevenWonderBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getSevenWonderBottomNativeAd() {
        return this.dataRepository.sevenWonderBottomNativeAd;
    }

    public final MutableLiveData<Boolean> getSevenWonderNativeInsideListAd() {
        return this.dataRepository.sevenWonderNativeInsideListAd;
    }

    public SevenWondersViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }
}
