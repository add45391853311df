/*
 * Returns the search screen's native-ad LiveData, which is the repository's own object. The
 * constructor fails on a null repository.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;
import q.t.c.Intrinsics;

public final class SearchViewModel extends ViewModel {
    public AppRepository dataRepository;

    public final MutableLiveData<Boolean> getSearchNativeAd() {
        return this.dataRepository.searchNativeAd;
    }

    public SearchViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }
}
