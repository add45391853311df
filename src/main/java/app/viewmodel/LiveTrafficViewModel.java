/*
 * Passes the live-traffic screen the repository's own banner and native ad LiveData objects, so
 * changes made in the repository reach its observers. The constructor refuses a null repository.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

public final class LiveTrafficViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getLiveTrafficBottomBannerAd() {
        return this.dataRepository.liveTrafficBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getLiveTrafficBottomNativeAd() {
        return this.dataRepository.liveTrafficBottomNativeAd;
    }

    public LiveTrafficViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }
}
