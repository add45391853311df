package app.di;

import app.notification.InterstitialHost;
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
 * Holds the single dependency module built once when the class loads; callers reach it through
 * INSTANCE or the static field.
 */
public final class AppModule {
    public static final AppModule INSTANCE = new AppModule();

    /**
     * Returns the same module object on every call, since it is built only once in the static
     * initializer.
     */
    public final v.b.c.i.a getModule() {
        return module;
    }

    public static final v.b.c.i.a module;

    static {

        // The module is built eagerly with ModuleDefinition as its body, so every definition below
        // is registered when this class is first loaded.
        module = f.a.a.u_2.a(false, false, ModuleDefinition.INSTANCE, 3);
    }

    // Registers the singleton definitions first, then the factory definitions.
    public static final class ModuleDefinition extends Lambda implements Function1 {
        public static final ModuleDefinition INSTANCE = new ModuleDefinition();

        /**
         * Each block builds a fresh options object and an empty secondary type list per
         * definition, so no two definitions share mutable settings.
         */
        @Override
        public Object invoke(Object o) {
            // The receiver is the module under construction; its registry field collects every
            // definition added below.
            v.b.c.i.a receiver = (v.b.c.i.a) o;
            DatabaseModule databaseModule = DatabaseModule.INSTANCE;
            v.b.c.m.c registry = receiver.a;
            v.b.c.e.d options = receiver.a(false, false);
            EmptyList secondaryTypes = EmptyList.INSTANCE;
            // AppDataBase is registered as Single, so one shared instance serves every consumer
            // instead of opening a new database per lookup.
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(AppDataBase.class), null, databaseModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            LocationModule locationModule = LocationModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // Single scope: each Single definition here yields one instance reused by all later
            // lookups.
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(k.e.c.j.c.class), null, locationModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            ApiModule apiModule = ApiModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(k.e.c.v.g.class), null, apiModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            PreferencesModule preferencesModule = PreferencesModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(InterstitialHost.class), null, preferencesModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            AnalyticsModule analyticsModule = AnalyticsModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(k.e.c.k.g.class), null, analyticsModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            NetworkModule networkModule = NetworkModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // AppRepository is Single, so every view model built from the factories below sees the
            // same repository state.
            v.b.c.m.c.a(registry, new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(AppRepository.class), null, networkModule, v.b.c.e.c.Single, secondaryTypes, options, null, null, 384), false, 2);
            MapRepositoryModule mapRepositoryModule = MapRepositoryModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // From here on every definition uses Factory scope, so each lookup builds a new view
            // model rather than reusing one.
            v.b.c.e.a definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, mapRepositoryModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            // Factory definitions take this extra call after registration, which the Single
            // definitions above never get; keep it paired with each Factory registration.
            f.a.a.u_2.a(definition);
            ViewModelModule viewModelModule = ViewModelModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            // Each Factory block reassigns the shared definition variable, so the extra call must
            // follow its own registration before the next reassignment.
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(CompassViewModel.class), null, viewModelModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            UseCaseModule useCaseModule = UseCaseModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(StreetViewModel.class), null, useCaseModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            PlaceModule placeModule = PlaceModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(LiveTrafficViewModel.class), null, placeModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            MapModule mapModule = MapModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(FamousPlacesViewModel.class), null, mapModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            SearchModule searchModule = SearchModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(LocationTrackerViewModel.class), null, searchModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            FavoritesModule favoritesModule = FavoritesModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, favoritesModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            SettingsModule settingsModule = SettingsModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(MyLocationViewModel.class), null, settingsModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            RouteModule routeModule = RouteModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(PlaceDetailViewModel.class), null, routeModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            NavigationModule navigationModule = NavigationModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(NearbyPlacesViewModel.class), null, navigationModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            WeatherModule weatherModule = WeatherModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(RouteFinderViewModel.class), null, weatherModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            HistoryModule historyModule = HistoryModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(SavedRoutesViewModel.class), null, historyModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            OfflineModule offlineModule = OfflineModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, offlineModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            AlertModule alertModule = AlertModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(SevenWondersViewModel.class), null, alertModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            TripModule tripModule = TripModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(DisplayTrackViewModel.class), null, tripModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            ProfileModule profileModule = ProfileModule.INSTANCE;
            registry = receiver.a;
            options = receiver.a(false, false);
            secondaryTypes = EmptyList.INSTANCE;
            definition = new v.b.c.e.a<>(registry, Reflection.getOrCreateKotlinClass(VoiceNavigationViewModel.class), null, profileModule, v.b.c.e.c.Factory, secondaryTypes, options, null, null, 384);
            v.b.c.m.c.a(registry, definition, false, 2);
            f.a.a.u_2.a(definition);
            // The module body returns nothing meaningful; Unit satisfies the Function1 contract.
            return Unit.INSTANCE;
        }

        /**
         * Arity 1 matches invoke taking the single module receiver.
         */
        public ModuleDefinition() {
            super(1);
        }
    }
}
