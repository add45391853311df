/*
 * Fills in the value held in module by handing ModuleDefinition.INSTANCE to f.a.a.u_2.a in the
 * static initializer, and getModule returns that value. When invoked with a v.b.c.i.a receiver,
 * ModuleDefinition adds twenty-two definitions to the receiver's field a. Each definition is built
 * from a Kotlin class reference, the INSTANCE of a matching module object and a kind. Six use kind
 * Single and sixteen view-model definitions use kind Factory, and only the Factory ones are also
 * passed to f.a.a.u_2.a right after being added. Entries go in strictly in source order, each with
 * its own options value requested from the receiver.
 */
package app.di;

import app.notification.TinyDB;
import app.repository.AppRepository;
import app.viewmodel.MainViewModel;
import app.viewmodel.CompassViewModel;
import app.viewmodel.LocationTrackerViewModel;
import app.viewmodel.FamousPlacesViewModel;
import app.viewmodel.VoiceNavigationViewModel;
import app.viewmodel.StreetViewModel;
import app.viewmodel.SavedRoutesViewModel;
import app.viewmodel.SevenWondersViewModel;
import app.viewmodel.MyLocationViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.PlaceDetailViewModel;
import app.viewmodel.LiveTrafficViewModel;
import app.viewmodel.DisplayTrackViewModel;
import app.viewmodel.NearbyPlacesViewModel;
import app.viewmodel.RouteFinderViewModel;
import app.viewmodel.SplashViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ralnelix.gpsnavigation.liveearthmap.RoomDatabase.AppDataBase;

/**
 * Has no mutable state: its only static data is INSTANCE and module, and module is assigned once
 * during class initialization.
 */
public final class AppModule {
    /**
     * Java runs static initializers in textual order, so this line runs before the static block
     * and module is still null at this point.
     */
    public static final AppModule INSTANCE = new AppModule();

    /**
     * Reaching this through INSTANCE triggers class initialization first, so the static block has
     * already stored module when an outside caller reads it.
     */
    public final v.b.c.i.a getModule() {
        return module;
    }

    /**
     * Assigned exactly once, in the static block below, and being final it cannot be swapped for
     * another value afterwards.
     */
    public static final v.b.c.i.a module;

    static {

        // Referencing ModuleDefinition.INSTANCE here loads that nested class and creates its
        // lambda object before the call; the two false flags and the trailing 3 are passed as they
        // stand.
        module = f.a.a.u_2.a(false, false, ModuleDefinition.INSTANCE, 3);
    }

    // Registers the singleton definitions first, then the factory definitions.
    public static final class ModuleDefinition extends Lambda implements Function1 {
        /**
         * The lambda keeps no fields, so this single instance can be reused for every invoke call
         * without carrying data between calls.
         */
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        /**
         * Takes the receiver as a plain Object, as the erased Function1 signature requires, adds
         * every definition to it and returns Unit.INSTANCE because the lambda produces no value of
         * its own.
         */
        @Override
        public Object invoke(Object o) {
            // A receiver of any other type makes this cast throw ClassCastException before a
            // single definition has been added.
            v.b.c.i.a receiver = (v.b.c.i.a) o;
            // First definition: the AppDataBase class key, paired with DatabaseModule.INSTANCE.
            DatabaseModule databaseModule = DatabaseModule.INSTANCE;
            // Every definition is both constructed with and added to this registry, which is
            // re-read from the receiver's field a before each later entry.
            v.b.c.m.c registry = receiver.a;
            // A separate options value is requested from the receiver for every entry, always with
            // both flags false.
            v.b.c.e.d options = receiver.a(false, false);
            // Every entry in this method passes EmptyList.INSTANCE here, so no definition gets any
            // additional types beyond its class key.
            EmptyList secondaryTypes = EmptyList.INSTANCE;
            // Argument order is registry, class key, a null slot, module object, kind, empty type
            // list, options, two nulls and 384; each later entry repeats this and changes only the
            // key, module object and kind. The add call always passes false and 2.
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(AppDataBase.class), null, databaseModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            CrashlyticsModule crashlyticsModule = CrashlyticsModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // Keyed by k.e.c.j.c and paired with CrashlyticsModule.INSTANCE, kind Single.
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(k.e.c.j.c.class), null, crashlyticsModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            RemoteConfigModule remoteConfigModule = RemoteConfigModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // Keyed by k.e.c.v.g and paired with RemoteConfigModule.INSTANCE, kind Single.
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(k.e.c.v.g.class), null, remoteConfigModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            PreferencesModule preferencesModule = PreferencesModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // TinyDB definition, kind Single, paired with PreferencesModule.INSTANCE.
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(TinyDB.class), null, preferencesModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            FirebaseDatabaseModule firebaseDatabaseModule = FirebaseDatabaseModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // Keyed by k.e.c.k.g and paired with FirebaseDatabaseModule.INSTANCE, kind Single.
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(k.e.c.k.g.class), null, firebaseDatabaseModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            AppRepositoryModule appRepositoryModule = AppRepositoryModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // AppRepository is the sixth and last Single definition; everything after it is a view
            // model of kind Factory.
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(AppRepository.class), null, appRepositoryModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            SplashViewModelModule splashViewModelModule = SplashViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // From here on the definition is held in a local variable, reused by each block,
            // because it is handed to f.a.a.u_2.a once it has been added.
            v.b.c.e.a definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            // Runs only after the definition is in the registry, and only for Factory entries;
            // this add-then-call pair closes every view-model block below.
            f.a.a.u_2.a(definition);
            CompassViewModelModule compassViewModelModule = CompassViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // Same shape as the SplashViewModel block, keyed by CompassViewModel with
            // CompassViewModelModule.INSTANCE.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(CompassViewModel.class), null, compassViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            StreetViewModelModule streetViewModelModule = StreetViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // StreetViewModel entry, third Factory definition, paired with
            // StreetViewModelModule.INSTANCE.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(StreetViewModel.class), null, streetViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            LiveTrafficViewModelModule liveTrafficViewModelModule = LiveTrafficViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // LiveTrafficViewModel entry; like each Factory block it reassigns definition, so the
            // previous value is no longer referenced here.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(LiveTrafficViewModel.class), null, liveTrafficViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            FamousPlacesViewModelModule famousPlacesViewModelModule = FamousPlacesViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // FamousPlacesViewModel entry, paired with FamousPlacesViewModelModule.INSTANCE.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(FamousPlacesViewModel.class), null, famousPlacesViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            LocationTrackerViewModelModule locationTrackerViewModelModule = LocationTrackerViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // LocationTrackerViewModel entry, sixth Factory definition.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(LocationTrackerViewModel.class), null, locationTrackerViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            MainViewModelModule mainViewModelModule = MainViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // MainViewModel is added midway through the list; this method follows source order and
            // computes no dependency order between entries.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            MyLocationViewModelModule myLocationViewModelModule = MyLocationViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // MyLocationViewModel entry, paired with MyLocationViewModelModule.INSTANCE.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(MyLocationViewModel.class), null, myLocationViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            PlaceDetailViewModelModule placeDetailViewModelModule = PlaceDetailViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // PlaceDetailViewModel entry, ninth Factory definition.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(PlaceDetailViewModel.class), null, placeDetailViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            NearbyPlacesViewModelModule nearbyPlacesViewModelModule = NearbyPlacesViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // NearbyPlacesViewModel entry, paired with NearbyPlacesViewModelModule.INSTANCE.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(NearbyPlacesViewModel.class), null, nearbyPlacesViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            RouteFinderViewModelModule routeFinderViewModelModule = RouteFinderViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // RouteFinderViewModel entry, eleventh Factory definition.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(RouteFinderViewModel.class), null, routeFinderViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            SavedRoutesViewModelModule savedRoutesViewModelModule = SavedRoutesViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // SavedRoutesViewModel entry, paired with SavedRoutesViewModelModule.INSTANCE.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(SavedRoutesViewModel.class), null, savedRoutesViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            SearchViewModelModule searchViewModelModule = SearchViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // SearchViewModel entry, thirteenth Factory definition.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            SevenWondersViewModelModule sevenWondersViewModelModule = SevenWondersViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // SevenWondersViewModel entry, paired with SevenWondersViewModelModule.INSTANCE.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(SevenWondersViewModel.class), null, sevenWondersViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            DisplayTrackViewModelModule displayTrackViewModelModule = DisplayTrackViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // DisplayTrackViewModel entry, fifteenth Factory definition.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(DisplayTrackViewModel.class), null, displayTrackViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            VoiceNavigationViewModelModule voiceNavigationViewModelModule = VoiceNavigationViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // VoiceNavigationViewModel is the sixteenth and final Factory definition.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(VoiceNavigationViewModel.class), null, voiceNavigationViewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            // Reached only after all twenty-two definitions are added; an exception in any earlier
            // step skips every entry after it.
            return Unit.INSTANCE;
        }

        /**
         * Passes arity 1 to Lambda, matching the single receiver argument that invoke accepts.
         */
        public ModuleDefinition() {
            super(1);
        }
    }
}
