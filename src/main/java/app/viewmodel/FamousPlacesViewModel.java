/*
 * Supplies the famous-places list, three ad flags and one stored dialog flag, all backed by the
 * shared AppRepository. loadFamousPlaces first reads the list cached in the repository's tinyDb. A
 * non-empty cached list is published at once. Otherwise a fetch through the repository fills the
 * LiveData and, 300 ms later, writes the list back so the next call finds it cached.
 */
package app.viewmodel;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import app.model.Place;
import app.model.PlacesResponse;
import app.repository.AppRepository;
import q.t.c.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FamousPlacesViewModel extends ViewModel {
    public AppRepository dataRepository;
    /**
     * Created in the constructor and returned by both loadFamousPlaces and getFamousPlaces. The
     * same instance is reused for every load.
     */
    public MutableLiveData<ArrayList<Place>> famousPlaces;

    public final void setOpenSvNavDialogShown(boolean set) {
        // Writes the key that getOpenSvNavDialogShown reads, so the two key strings must stay
        // identical.
        this.dataRepository.tinyDb.putBoolean("has_open_sv_nav_dialg", set);
    }

    /**
     * Returns the LiveData at once; on a cache miss it is filled later, when the fetch answers.
     */
    public final MutableLiveData<ArrayList<Place>> loadFamousPlaces() {
        final Collection places = this.dataRepository.tinyDb.getListObject(
            "FamousPlacesList", Place.class);
        Intrinsics.a(places,
            "tinyDB.getListObject(\n  …del::class.java\n        )");
        // A cached list with, for example, three places is published directly and no fetch is
        // made. An empty list falls through to the network call.
        if ((places.isEmpty() ? 1 : 0) == 0) {
            ((MutableLiveData) this.famousPlaces).setValue(places);
        } else {
            this.dataRepository.fetchPlaces(new Callback<PlacesResponse>() {
                @Override
                public void onFailure(Call<PlacesResponse> call, Throwable t) {
                    if (call == null) {
                        Intrinsics.a("call");
                        throw null;
                    }
                    if (t == null) {
                        Intrinsics.a("t");
                        throw null;
                    }
                    // An empty list ends the wait, so the screen stops loading.
                    famousPlaces.setValue(new ArrayList<Place>());
                }

                @Override
                public void onResponse(Call<PlacesResponse> call, Response<PlacesResponse> response) {
                    PlacesResponse body = null;
                    if (call == null) {
                        Intrinsics.a("call");
                        throw null;
                    }
                    if (response == null) {
                        Intrinsics.a("response");
                        throw null;
                    }
                    // An unsuccessful response sets nothing, so the LiveData keeps whatever it
                    // already held.
                    if (response.isSuccessful()) {
                        ArrayList<Place> currentValue = FamousPlacesViewModel.this.getFamousPlaces().getValue();
                        if (currentValue != null) {
                            // The previous list is emptied in place before the new one is set.
                            currentValue.clear();
                        }
                        MutableLiveData<ArrayList<Place>> newList = FamousPlacesViewModel.this.getFamousPlaces();
                        if (response.body() != null) {
                            body = response.body();
                        }
                        // A response with no body publishes null rather than an empty list.
                        newList.setValue(body != null ? body.data : null);
                        ArrayList<Place> currentValue1 = FamousPlacesViewModel.this.getFamousPlaces().getValue();
                        if (currentValue1 != null) {
                            // The reversal is done in place on the object just published, so A, B,
                            // C becomes C, B, A. This reversed order is the one saved to the
                            // cache.
                            Collections.reverse(currentValue1);
                        }
                        // The save runs 300 ms later through a Handler on the calling thread's
                        // looper. It reads whatever the LiveData holds at that moment.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                FamousPlacesViewModel.this.getDataRepository().saveFamousPlaces(
                                        FamousPlacesViewModel.this.getFamousPlaces().getValue());
                            }
                        }, 300L);
                    }
                }
            });
        }
        return famousPlaces;
    }

    public final MutableLiveData<Boolean> getFamousPlacesBottomBannerAd() {
        return dataRepository.famousPlacesBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getFamousPlacesBottomNativeAd() {
        return dataRepository.famousPlacesBottomNativeAd;
    }

    public final MutableLiveData<Boolean> getFamousPlacesNativeInsideListAd() {
        return dataRepository.famousPlacesNativeInsideListAd;
    }

    public final boolean getOpenSvNavDialogShown() {
        // Reads false when the key has never been written.
        return dataRepository.tinyDb.preferences.getBoolean("has_open_sv_nav_dialg", false);
    }

    public final AppRepository getDataRepository() {
        return dataRepository;
    }

    public final MutableLiveData<ArrayList<Place>> getFamousPlaces() {
        return famousPlaces;
    }

    public FamousPlacesViewModel(AppRepository dataRepository) {
        super();
        if (dataRepository == null) {
            Intrinsics.a("dataRepository");
            throw null;
        }
        this.dataRepository = dataRepository;
        // Starts with no value until loadFamousPlaces sets one.
        famousPlaces = new MutableLiveData<>();
    }
}
