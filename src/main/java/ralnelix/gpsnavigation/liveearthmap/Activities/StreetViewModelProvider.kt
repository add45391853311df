/*
 * Looks up StreetViewModel in the component's Koin container with the given qualifier and
 * parameters; StreetViewActivity uses it as a lazy initializer, so the lookup runs on first
 * access.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities

import android.content.ComponentCallbacks

import app.viewmodel.StreetViewModel

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class StreetViewModelProvider(private val component: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> StreetViewModel {

    override fun invoke(): StreetViewModel = component.getKoin().get(StreetViewModel::class, qualifier, parameters)
}
