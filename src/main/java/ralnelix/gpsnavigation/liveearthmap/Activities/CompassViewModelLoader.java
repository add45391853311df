/*
 * A function object that CompasActivity hands to its lazy delegate. When invoked, it fetches a
 * CompassViewModel from the Koin container reached through the stored component callbacks, passing
 * on the optional qualifier and parameters function (CompasActivity passes null for both). It uses
 * a plain Koin get rather than a view-model store, so the instance returned follows Koin's own
 * definition for that type.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities;

import android.content.ComponentCallbacks;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

import app.viewmodel.CompassViewModel;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class CompassViewModelLoader
  extends Lambda
  implements Function0
{
  public final ComponentCallbacks componentCallbacks;
  public final Qualifier qualifier;
  public final Function0 parameters;

  public CompassViewModelLoader(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters)
  {
    super(0);
    this.componentCallbacks = componentCallbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  @Override
  public final Object invoke()
  {
    ComponentCallbacks callbacks = componentCallbacks;
    Qualifier viewModelQualifier = qualifier;
    Function0 viewModelParameters = parameters;
    return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(CompassViewModel.class), viewModelQualifier, viewModelParameters);
  }
}
