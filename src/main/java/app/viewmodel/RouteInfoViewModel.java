package app.viewmodel;

import j.p.MutableLiveData;
import j.p.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

/**
 * Exposes the same street-view ad LiveData objects that InfoFlagsViewModel does.
 */
public final class RouteInfoViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getStreetviewBottomBannerAd() {
        return this.dataRepository.streetviewBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getStreetviewBottomNativeAd() {
        return this.dataRepository.streetviewBottomNativeAd;
    }

    public RouteInfoViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }

}
