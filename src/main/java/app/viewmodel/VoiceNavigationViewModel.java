/*
 * Lets the voice-navigation screen read and replace the route points held in the repository's
 * savedLocations list. It also exposes one ad flag and keeps a stored dialog flag. Because the
 * list lives in the repository, every view model sharing that repository sees the same route
 * points.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model.VoiceLocation;
import app.repository.AppRepository;
import q.t.c.Intrinsics;

public final class VoiceNavigationViewModel extends ViewModel {
    public AppRepository dataRepository;

    /**
     * Returns the repository's own list, so edits made through it change the repository's route
     * points.
     */
    public final ArrayList<VoiceLocation> getRoutePoints() {
        return this.dataRepository.savedLocations;
    }

    public final MutableLiveData<Boolean> getVoiceNavigationBottomNativeAd() {
        return this.dataRepository.voiceNavigationBottomNativeAd;
    }

    /**
     * Reads false until setOpenGmNavDialogShown writes the key.
     */
    public final boolean getOpenGmNavDialogShown() {
        return this.dataRepository.tinyDb.preferences.getBoolean("has_open_gm_nav_dialg", false);
    }

    public final void setOpenGmNavDialogShown(boolean m) {
        this.dataRepository.tinyDb.putBoolean("has_open_gm_nav_dialg", m);
    }

    public final void setRoutePoints(ArrayList<VoiceLocation> list) {
        if (list == null) {
            Intrinsics.a("list");
            throw null;
        }
        AppRepository repository = this.dataRepository;
        // Copied first: the caller may pass the repository's own list back in.
        ArrayList<VoiceLocation> points = new ArrayList<>(list);
        // Clearing and refilling keeps the same list object, so references taken earlier from
        // getRoutePoints see the new points.
        repository.savedLocations.clear();
        repository.savedLocations.addAll(points);
    }

    public VoiceNavigationViewModel(AppRepository dataRepository) {
        super();
        if (dataRepository == null) {
            Intrinsics.a("dataRepository");
            throw null;
        }
        this.dataRepository = dataRepository;
    }

}
