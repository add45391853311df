package ralnelix.gpsnavigation.liveearthmap.viewModels

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models that have no definition in app.di.AppModule. */
val viewModelsModule = module {
    // get() resolves the AppRepository from whichever module defines it.
    viewModel { MyTracksViewModel(get()) }
}
