/*
 * Keeps the saved-routes list in a LiveData and mirrors repository changes into it. loadLocations
 * asks the repository for the stored locations and publishes them when its callback runs.
 * deleteLocation asks the repository to delete by id and, in the callback, removes the same item
 * from the current list and publishes it again. Observers learn of both operations only through
 * the locations LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import app.track.data.UserLocation;
import app.repository.AppRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedRoutesViewModel extends ViewModel {
    public AppRepository dataRepository;
    public MutableLiveData<ArrayList<UserLocation>> locations;

    public final void deleteLocation(UserLocation saveLocation) {
        if (saveLocation == null) {
            Intrinsics.a("saveLocation");
            throw null;
        }
        // Runs as the repository's completion callback. remove compares with equals, so only an
        // element equal to saveLocation goes. A missing list is skipped but still re-published.
        final class DeleteLocationAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ArrayList<UserLocation> currentList = SavedRoutesViewModel.this.getLocations().getValue();
                if (currentList != null) {
                    currentList.remove(saveLocation);
                }
                SavedRoutesViewModel.this.refreshLocations();
                return Unit.INSTANCE;
            }

            DeleteLocationAction() {
                super(0);
            }
        }
        // The numeric id is passed as text; for example, id 42 becomes "42".
        this.dataRepository.deleteLocationById(String.valueOf(saveLocation.id),
                new DeleteLocationAction());
    }

    public final MutableLiveData<Boolean> getSavedRouteBottomBannerAd() {
        return this.dataRepository.savedRouteBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getSavedRouteMainNativeAd() {
        return this.dataRepository.savedRouteMainNativeAd;
    }

    /**
     * Sets the same list object again so observers are notified after an in-place change. The list
     * itself is not replaced.
     */
    public final void refreshLocations() {
        MutableLiveData liveData = this.locations;
        liveData.setValue(liveData.getValue());
    }

    public final MutableLiveData<ArrayList<UserLocation>> loadLocations() {
        final class LoadLocationsAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                List locationResults = (List)it;
                if (locationResults == null) {
                    Intrinsics.a("it");
                    throw null;
                } else {
                    // The result is cast to ArrayList, so a List of any other kind fails here with
                    // a ClassCastException.
                    SavedRoutesViewModel.this.getLocations().setValue((ArrayList<UserLocation>)locationResults);
                    return Unit.INSTANCE;
                }
            }

            LoadLocationsAction() {
                super(1);
            }
        }
        this.dataRepository.loadLocations(new LoadLocationsAction());
        // Returned before the repository answers, so it may still hold the previous value or none.
        return this.locations;
    }

    public final MutableLiveData<ArrayList<UserLocation>> getLocations() {
        return this.locations;
    }

    public SavedRoutesViewModel(AppRepository dataRepository) {
        super();
        if (dataRepository == null) {
            Intrinsics.a("dataRepository");
            throw null;
        }
        this.dataRepository = dataRepository;
        this.locations = new MutableLiveData<>();
    }
}
