package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import k.e.c.k.DatabaseReference;
import k.e.c.k.FirebaseDatabase;
import k.e.c.k.Query;
import k.e.c.k.u.Path;
import k.e.c.k.u.ValueEventRegistration;
import k.e.c.k.u.ZombieEventManager;
import k.e.c.k.u.w0.Validation;

import ralnelix.gpsnavigation.liveearthmap.Models.MyCustomAd;

import app.repository.AdValueListener;
import app.repository.AppRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;

/**
 * Serves the main screen. It exposes the main-screen ad LiveData, turns per-feature ad flags into
 * plain booleans, keeps a stored rating flag, and reads a custom ad from the repository's Firebase
 * database. Every per-feature getter follows one rule: an unset LiveData counts as false, so
 * callers get a boolean before the repository has posted anything. loadCustomAd returns at once,
 * and its results come later through the callbacks it is given.
 */
public final class MainViewModel extends ViewModel {
    public AppRepository dataRepository;

    /**
     * Unlike the boolean getters below, these return the LiveData itself so the caller can observe
     * later changes.
     */
    public final MutableLiveData<Boolean> getAllInterstitialAd() {
        return this.dataRepository.allInterstitialAd;
    }

    public final MutableLiveData<Boolean> getMainBottomBannerAd() {
        return this.dataRepository.mainBottomBannerAd;
    }

    public final MutableLiveData<Boolean> getMainBottomNativeAd() {
        return this.dataRepository.mainBottomNativeAd;
    }

    /**
     * Reads compassAd once without observing it. No value yet gives false, a posted true gives
     * true, and a posted false gives false.
     */
    public final boolean getCompassAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.compassAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.compassAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Applies the same unset-means-false rule to famousPlacesAd.
     */
    public final boolean getFamousPlacesAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.famousPlacesAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.famousPlacesAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Gives false until locationTrackerAd has a value, then returns that value.
     */
    public final boolean getLocationTrackerAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.locationTrackerAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.locationTrackerAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * The unset-means-false rule, here for liveTrafficAd.
     */
    public final boolean getLiveTrafficAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.liveTrafficAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.liveTrafficAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Returns myLocationAd's value, or false while it is still unset.
     */
    public final boolean getMyLocationAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.myLocationAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.myLocationAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Uses the same rule for myTracksAd: unset reads as false.
     */
    public final boolean getMyTracksAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.myTracksAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.myTracksAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Gives false for an unset nearbyPlacesAd, otherwise its value.
     */
    public final boolean getNearbyPlacesAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.nearbyPlacesAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.nearbyPlacesAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Reads routeFinderAd, treating a missing value as false.
     */
    public final boolean getRouteFinderAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.routeFinderAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.routeFinderAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Uses the same rule for savedRouteAd.
     */
    public final boolean getSavedRouteAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.savedRouteAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.savedRouteAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Gives false until streetViewAd is set.
     */
    public final boolean getStreetViewAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.streetViewAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.streetViewAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Reads sevenWondersAd with unset treated as false.
     */
    public final boolean getSevenWondersAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.sevenWondersAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.sevenWondersAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    /**
     * Reads voiceNavigationAd with unset treated as false.
     */
    public final boolean getVoiceNavigationAd() {
        AppRepository dataRepository = this.dataRepository;
        boolean test = dataRepository.voiceNavigationAd.getValue() == null;
        if(test)
            return false;
        else {
            Boolean value = dataRepository.voiceNavigationAd.getValue();
            if(value != null) {
                return value;
            } else {
                Intrinsics.a();
                throw null;
            }
        }
    }

    public final MutableLiveData<Boolean> getExitAppBannerAd() {
        return this.dataRepository.exitAppBannerAd;
    }

    public final MutableLiveData<Boolean> getMainLocationTrackerInterstitialAd() {
        return this.dataRepository.mainLocationTrackerInterstitialAd;
    }

    public final MutableLiveData<Boolean> getMainNativeInsideListAd() {
        return this.dataRepository.mainNativeInsideListAd;
    }

    public final MutableLiveData<Boolean> getMainStreetviewInterstitialAd() {
        return this.dataRepository.mainStreetviewInterstitialAd;
    }

    /**
     * Reads false until setUserGaveRating has written the key.
     */
    public final boolean getUserGaveRating() {
        return this.dataRepository.tinyDb.preferences.getBoolean("user_give_rating", false);
    }

    /**
     * Writes the key that getUserGaveRating reads, so both must use the same spelling.
     */
    public final void setUserGaveRating(boolean userGaveRating) {
        this.dataRepository.tinyDb.putBoolean("user_give_rating", userGaveRating);
    }

    /**
     * Builds a child reference under the database root for the given position. It then registers
     * an AdValueListener there, so stored data arrives at onAdLoaded as a MyCustomAd and errors
     * arrive at onError. The method itself returns nothing.
     */
    public final void loadCustomAd(int position,
                                   Function1<? super MyCustomAd, Unit> onAdLoaded,
                                   Function1<? super String, Unit> onError) {
        if (onAdLoaded == null) {
            Intrinsics.a("onAdLoaded");
            throw null;
        }
        if (onError == null) {
            Intrinsics.a("onError");
            throw null;
        }
        // Reads the ad stored under CustomAd/release/<position> once.
        FirebaseDatabase database = this.dataRepository.firebaseDatabase;
        database.a();
        Query rootReference = new DatabaseReference(database.c, Path.j);
        // Position 2 gives the path CustomAd/release/2. A negative position puts a minus sign into
        // the path.
        String path = "CustomAd/release/" + position;
        if (path == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        // Which validation runs depends on whether the parent reference's path is empty.
        if (rootReference.b.isEmpty()) {
            Validation.b(path);
        } else {
            Validation.a(path);
        }
        // The child path is the root path joined with the relative one built above.
        Path childPath = rootReference.b.b(new Path(path));
        Query childReference = new DatabaseReference(rootReference.a_4, childPath);
        // Wraps the two callbacks so database events reach them.
        AdValueListener listener = new AdValueListener(onAdLoaded, onError);
        ValueEventRegistration registration = new ValueEventRegistration(childReference.a_4,
                new k.e.c.k.k_2(childReference, listener), childReference.a());
        // The same registration object is handed to ZombieEventManager here and to the reference
        // on the next line.
        ZombieEventManager.a().a(registration);
        childReference.a_4.b(new k.e.c.k.m_2(childReference, registration));
    }

    public MainViewModel(AppRepository dataRepositry) {
        super();
        if (dataRepositry == null) {
            Intrinsics.a("dataRepositry");
            throw null;
        }
        this.dataRepository = dataRepositry;
    }
}
