/*
 * Hands the my-location screen the repository's banner and native ad LiveData. The objects are
 * shared rather than created here, so repository updates reach its observers. A null repository is
 * refused in the constructor.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

public final class MyLocationViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getMyLocationBottomBannerAd() {
        return this.dataRepository.myLocationBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getMyLocationBottomNativeAd() {
        return this.dataRepository.myLocationBottomNativeAd;
    }

    public MyLocationViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }

}
