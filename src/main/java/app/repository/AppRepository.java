/*
 * Central data layer for this app: it holds the Remote Config ad switches, runs the famous-places
 * network call, stores those places in SharedPreferences, and does Room reads and writes for
 * tracks and saved user locations. The constructor stores its four collaborators and at once
 * starts a Remote Config fetch. The fetch's completion listener, RemoteConfigListener, later posts
 * into the Boolean LiveData fields. Each Room method passes a block of work, with this repository,
 * to AsyncKt.a. That block gets an AnkoAsyncContext, calls a DAO, then passes a second block with
 * the context to AsyncKt.a, and in the shown callbacks that block calls the caller's function.
 */
package app.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import ralnelix.gpsnavigation.liveearthmap.RoomDatabase.AppDataBase;

import app.model.GeoPoint;
import app.model.Place;
import app.model.PlacesResponse;
import app.model.VoiceLocation;
import app.map.event.ElapsedTime;
import app.notification.TinyDB;
import app.places.api.FamousPlacesApi;
import app.track.data.LocationDao;
import app.track.data.LocationDaoImpl;
import app.track.data.Track;
import app.track.data.TrackDao;
import app.track.data.TrackDaoImpl;
import app.track.data.UserLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import retrofit2.Callback;

/**
 * App main repository for database and network operations
 *
 * @constructor Initialize repository with crucial objects that needed further
 * @property streetViewAd - Live Data variables to trigger  functions specific ads
 */
public final class AppRepository {

    /**
     * Read by the constructor to start the fetch and by RemoteConfigListener to look up the ad
     * settings value; it is assigned once, in the constructor.
     */
    public FirebaseRemoteConfig remoteConfig;
    public k.e.c.k.g firebaseDatabase;
    /**
     * Used only by saveFamousPlaces in this class, which writes through its preferences field.
     */
    public TinyDB tinyDb;
    /**
     * Source of trackDao() and userLocationDao() for every background step below; several steps
     * cast the returned DAO to its Impl class, so any other implementation fails with
     * ClassCastException.
     */
    public AppDataBase roomDatabase;

    /**
     * Ad switches that RemoteConfigListener fills by postValue from the decoded remote settings.
     * Until that listener posts, each holds no value: observers receive nothing and getValue()
     * returns null. Every Boolean LiveData field down to liveTrafficBottomNativeAd follows the
     * same rule.
     */
    public final MutableLiveData<Boolean> streetViewAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> locationTrackerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sevenWondersAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> famousPlacesAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> myLocationAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> routeFinderAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> compassAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> savedRouteAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> nearbyPlacesAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> voiceNavigationAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> liveTrafficAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> myTracksAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> exitAppBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> searchNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> splashAdmobNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> splashFbNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> splashCloseInterstitialAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> allInterstitialAd = new MutableLiveData<>();


    /**
     * Per-screen placement switches, grouped by screen; each gets its value from the
     * RemoteAdValues getter with the matching name, for example mainBottomBannerAd from
     * getMain_bottom_banner().
     */
    public final MutableLiveData<Boolean> mainBottomNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mainBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mainNativeInsideListAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mainStreetviewInterstitialAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mainLocationTrackerInterstitialAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> streetviewBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> streetviewBottomNativeAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> displayTrackBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> displayTrackBottomNativeAd = new MutableLiveData<>();

    public final MutableLiveData<Boolean> locationTrackerBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> locationTrackerBottomNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> locationTrackerStopFbInterstitialAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> sevenWonderBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sevenWonderBottomNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sevenWonderNativeInsideListAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> famousPlacesBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> famousPlacesBottomNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> famousPlacesNativeInsideListAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> myLocationBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> myLocationBottomNativeAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> routeFinderBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> routeFinderBottomNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> routeFinderSaveRouteInterstitialAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> routeFinderFindRouteInterstitialAd = new MutableLiveData<>();

    public final MutableLiveData<Boolean> compassBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> compassBottomNativeAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> savedRouteMainNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> savedRouteBottomBannerAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> myTracksMainNativeAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> myTracksBottomBannerAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> nearbyPlacesBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> nearbyPlacesBottomNativeAd = new MutableLiveData<>();


    public final MutableLiveData<Boolean> voiceNavigationBottomNativeAd = new MutableLiveData<>();

    public final MutableLiveData<Boolean> liveTrafficBottomBannerAd = new MutableLiveData<>();
    public final MutableLiveData<Boolean> liveTrafficBottomNativeAd = new MutableLiveData<>();


    /**
     * All four arguments are required; a null one leads to the throw on the following lines before
     * any field is assigned. Building the repository also starts network work, shown at the end of
     * this body.
     */
    public AppRepository(k.e.c.k.g fireBaseDatabase, FirebaseRemoteConfig firebaseRemoteConfig, AppDataBase roomDB, TinyDB tinyDB) {
        if (fireBaseDatabase == null) {
            Intrinsics.a("fireBaseDatabase");
            throw null;
        }
        if (firebaseRemoteConfig == null) {
            Intrinsics.a("firebaseRemoteConfig");
            throw null;
        }
        if (roomDB == null) {
            Intrinsics.a("roomDb");
            throw null;
        }
        if (tinyDB == null) {
            Intrinsics.a("tinyDB");
            throw null;
        }
        // The fields are set before the fetch starts, because the completion listener reads
        // remoteConfig through this repository. The LiveData fields are already built by their
        // initializers, which run before this body.
        firebaseDatabase = fireBaseDatabase;
        remoteConfig = firebaseRemoteConfig;
        roomDatabase = roomDB;
        tinyDb = tinyDB;

        FirebaseRemoteConfig config = remoteConfig;
        ConfigFetchHandler configFetch = config.f;
        // Reads the stored long under "minimum_fetch_interval_in_seconds", with
        // ConfigFetchHandler.j as the default when nothing is stored.
        long minimumFetchInterval = configFetch.h.a.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.j);
        // Developer mode replaces the interval with 0L; otherwise the stored minimum is kept. For
        // example, a stored 3600 gives 3600 with the flag false and 0 with the flag true.
        long fetchInterval = configFetch.h.a.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumFetchInterval;
        // The continuation runs on configFetch.c and passes the chosen interval to
        // ConfigFetchHandler.a. More success steps follow, and RemoteConfigListener is attached
        // last, so it fires once the whole chain completes, on success or failure. The constructor
        // returns without waiting.
        configFetch.f.b().continueWithTask(configFetch.c, task -> {
            return ConfigFetchHandler.a(configFetch, fetchInterval, task);
        }).onSuccessTask(k.e.c.v.e.a).onSuccessTask(config.b, new k.e.c.v.c(config))
                .addOnCompleteListener(new RemoteConfigListener(this));
    }

    public final ArrayList<VoiceLocation> savedLocations = new ArrayList<>();
    public MutableLiveData<ArrayList<GeoPoint>> tracksLiveData = new MutableLiveData<>();
    public MutableLiveData<ElapsedTime> elapsedTimeLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    /**
     * Perform network request with retrofit call to fetch famous places around world
     */
    public final void fetchPlaces(Callback<PlacesResponse> callback) {
        if (callback == null) {
            Intrinsics.a("callback");
            throw null;
        }
        // Each call creates a new service proxy from ApiClient.retrofit. enqueue returns at once,
        // and Retrofit later calls onResponse or onFailure on the callback. Nothing is stored
        // here; passing the list to saveFamousPlaces keeps it.
        ApiClient.retrofit.create(FamousPlacesApi.class).getAllFamousPlaces().enqueue(callback);
    }

    /**
     * Save famous places as json in shared preferences
     */
    public final void saveFamousPlaces(ArrayList<Place> arrayList) {
        // A null list is ignored and the stored value stays as it was.
        if (arrayList != null) {
            TinyDB tinyDB = this.tinyDb;
            tinyDB.checkKey("FamousPlacesList");
            Gson gson = new Gson();
            ArrayList<String> jsonList = new ArrayList<>();
            // Each place becomes its own JSON string, so the stored text is a series of JSON
            // objects, not one JSON array.
            for (Object place : arrayList) {
                jsonList.add(gson.toJson(place));
            }
            tinyDB.checkKey("FamousPlacesList");
            String[] values = jsonList.toArray(new String[jsonList.size()]);
            // The strings are joined with a fixed separator and stored under "FamousPlacesList",
            // replacing any earlier value, so a reader must split on the same separator. Two
            // places give json1, separator, json2; an empty list gives an empty string. apply()
            // writes to disk asynchronously.
            tinyDB.preferences.edit().putString("FamousPlacesList", TextUtils.join("\u201a\u2017\u201a", values)).apply();
        }
    }


    /**
     * A null function ends in a throw before any work is scheduled.
     */
    public final void loadTracks(Function1<? super List<Track>, Unit> function) {
        if (function != null) {
            AsyncKt.a(this, null, new LoadTracksAction(function), 1);
        } else {
            Intrinsics.a("function");
            throw null;
        }
    }

    /**
     * First step of loadTracks: it reads every track, and a TracksCallback later hands that list
     * to the caller's function.
     */
    final class LoadTracksAction extends Lambda implements Function1 {
        final Function1<? super List<Track>, Unit> function;

        LoadTracksAction(Function1<? super List<Track>, Unit> function) {
            super(1);
            this.function = function;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object o2) {
            AnkoAsyncContext context = (AnkoAsyncContext) o2;
            if (context != null) {
                // The cast needs trackDao() to return a TrackDaoImpl; the list from getAll() is
                // captured as is by the callback object.
                List<Track> tracks = ((TrackDaoImpl) roomDatabase.trackDao()).getAll();
                AsyncKt.a(context, new TracksCallback(this, tracks));
                return Unit.INSTANCE;
            }
            Intrinsics.a("$receiver");
            throw null;
        }
    }

    /**
     * Both arguments are required. The function takes no arguments, so the caller learns only that
     * the insert finished.
     */
    public final void insertTrack(Track track, Function0<Unit> function0) {
        if (track == null) {
            Intrinsics.a("track");
            throw null;
        }
        if (function0 != null) {
            AsyncKt.a(this, null, new InsertTrackAction(track, function0), 1);
        } else {
            Intrinsics.a("function");
            throw null;
        }
    }

    final class InsertTrackAction extends Lambda implements Function1 {
        final Track track;
        final Function0<Unit> function;

        InsertTrackAction(Track track, Function0<Unit> function) {
            super(1);
            this.track = track;
            this.function = function;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object o2) {
            // The try only rethrows: a failure from the DAO leaves invoke unchanged,
            // InsertTrackCallback is never built, and the caller's function does not run.
            try {
                AnkoAsyncContext it = (AnkoAsyncContext) o2;
                if (it == null) {
                    Intrinsics.a("$receiver");
                    throw null;
                }
                TrackDao trackDao = roomDatabase.trackDao();
                Track currentTrack = track;
                TrackDaoImpl dao = (TrackDaoImpl) trackDao;
                // The track is inserted in a transaction of its own.
                dao.insert(currentTrack);
                AsyncKt.a(it, new InsertTrackCallback(this));
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at run time, so the original throwable is
            // thrown unchanged. The RuntimeException return type lets the caller write throw
            // rethrow(...), so the compiler sees the catch block end.
            throw (T) thrown;
        }
    }

    /**
     * Same contract as insertTrack, but the write goes through insertAll.
     */
    public final void insertTracks(Track track, Function0<Unit> function0) {
        if (track == null) {
            Intrinsics.a("track");
            throw null;
        }
        if (function0 != null) {
            AsyncKt.a(this, null, new InsertTracksAction(track, function0), 1);
        } else {
            Intrinsics.a("function");
            throw null;
        }
    }

    final class InsertTracksAction extends Lambda implements Function1 {
        final Track track;
        final Function0<Unit> function;

        InsertTracksAction(Track track, Function0<Unit> function) {
            super(1);
            this.track = track;
            this.function = function;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object o2) {
            try {
                AnkoAsyncContext it = (AnkoAsyncContext) o2;
                if (it == null) {
                    Intrinsics.a("$receiver");
                    throw null;
                }
                TrackDao trackDao = roomDatabase.trackDao();
                Track[] tracks = new Track[1];
                Track currentTrack = track;
                int index = 0;
                // Wraps the single track so that insertAll, which takes an array, can be used; a
                // track t becomes the array [t].
                tracks[0] = currentTrack;
                TrackDaoImpl dao = (TrackDaoImpl) trackDao;
                dao.insertAll(tracks);
                AsyncKt.a(it, new InsertTracksCallback(this));
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // As in InsertTrackAction, a DAO failure escapes here and InsertTracksCallback is
                // never built.
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Deletes one track on a background thread; onDeleted runs on the main thread afterwards.
     */
    public final void deleteTrack(Track track, Function0<Unit> onDeleted) {
        AsyncKt.a(this, null, (AnkoAsyncContext<AppRepository> context) -> {
            // The DAO is used through its interface, with no cast. If delete throws, the second
            // step is never scheduled and onDeleted never runs.
            roomDatabase.trackDao().delete(track);
            AsyncKt.a(context, repository -> onDeleted.invoke());
            return Unit.INSTANCE;
        }, 1);
    }

    /**
     * Writes the track's changed fields on a background thread; onUpdated runs on the main thread
     * afterwards.
     */
    public final void updateTrack(Track track, Function0<Unit> onUpdated) {
        AsyncKt.a(this, null, (AnkoAsyncContext<AppRepository> context) -> {
            // Same order as deleteTrack: update first, then onUpdated. If the update throws,
            // onUpdated is not called.
            roomDatabase.trackDao().update(track);
            AsyncKt.a(context, repository -> onUpdated.invoke());
            return Unit.INSTANCE;
        }, 1);
    }

    /**
     * Performing SQLITE operations using ROOM and async tasks on background thread
     */
    public final void loadLocations(Function1<? super List<UserLocation>, Unit> callBack) {
        // LoadLocationsAction reads every stored location, and LocationsCallback passes that list
        // to callBack.
        if (callBack != null) {
            AsyncKt.a(this, null, new LoadLocationsAction(callBack), 1);
        } else {
            Intrinsics.a("callBack");
            throw null;
        }
    }

    final class LoadLocationsAction extends Lambda implements Function1 {
        final Function1<? super List<UserLocation>, Unit> callBack;

        LoadLocationsAction(Function1<? super List<UserLocation>, Unit> callBack) {
            super(1);
            this.callBack = callBack;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object o2) {
            AnkoAsyncContext context = (AnkoAsyncContext) o2;
            if (context != null) {
                // The cast needs userLocationDao() to return a LocationDaoImpl; the list is
                // captured by the callback as it was returned.
                List<UserLocation> locations = ((LocationDaoImpl) roomDatabase.userLocationDao()).getAll();
                AsyncKt.a(context, new LocationsCallback(this, locations));
                return Unit.INSTANCE;
            }
            Intrinsics.a("$receiver");
            throw null;
        }
    }

    /**
     * Delete operation from data base  using ROOM on background thread
     */
    public final void deleteLocationById(String id, final Function0<Unit> onDelete) {
        if (id == null) {
            Intrinsics.a("id");
            throw null;
        }
        if (onDelete == null) {
            Intrinsics.a("onDelete");
            throw null;
        }

        // Both id and onDelete are checked before scheduling, so the action never sees null.
        AsyncKt.a(this, null, new DeleteLocationAction(id, onDelete), 1);
    }

    final class DeleteLocationAction extends Lambda implements Function1 {
        final String id;
        final Function0<Unit> onDelete;

        DeleteLocationAction(String id, Function0<Unit> onDelete) {
            super(1);
            this.id = id;
            this.onDelete = onDelete;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object o2) {
            AnkoAsyncContext context = (AnkoAsyncContext) o2;
            if (context != null) {
                LocationDao locationDao = roomDatabase.userLocationDao();
                String locationId = id;
                LocationDaoImpl dao = (LocationDaoImpl) locationDao;
                // Deletes rows whose id matches. An id that matches no rows still counts as
                // success.
                dao.deleteById(locationId);
                // onDelete runs through DeleteCallback, and only after deleteById has returned.
                AsyncKt.a(context, new DeleteCallback(this));
                return Unit.INSTANCE;
            }
            Intrinsics.a("$receiver");
            throw null;
        }
    }


    /**
     * Both arguments are required. The location is inserted through the location DAO, then a
     * SaveLocationCallback built from the action is scheduled with the context.
     */
    public final void saveLocation(UserLocation saveLocation, final Function0<Unit> onSaveRoute) {
        if (saveLocation == null) {
            Intrinsics.a("saveLocation");
            throw null;
        }
        if (onSaveRoute != null) {
            AsyncKt.a(this, null, new SaveLocationAction(saveLocation, onSaveRoute), 1);
        } else {
            Intrinsics.a("onSaveRoute");
            throw null;
        }
    }

    final class SaveLocationAction extends Lambda implements Function1 {
        final UserLocation saveLocation;
        final Function0<Unit> onSaveRoute;

        SaveLocationAction(UserLocation saveLocation, Function0<Unit> onSaveRoute) {
            super(1);
            this.saveLocation = saveLocation;
            this.onSaveRoute = onSaveRoute;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object o2) {
            try {
                AnkoAsyncContext context = (AnkoAsyncContext) o2;
                if (context == null) {
                    Intrinsics.a("$receiver");
                    throw null;
                }
                LocationDao locationDao = roomDatabase.userLocationDao();
                UserLocation location = saveLocation;
                LocationDaoImpl dao = (LocationDaoImpl) locationDao;
                // If insert throws, the catch below passes the failure on and SaveLocationCallback
                // is never created.
                dao.insert(location);
                AsyncKt.a(context, new SaveLocationCallback(this));
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


}
