/*
 * A function object handed to SavedRoutesActivity's lazy delegate. When invoked, it asks Koin for
 * a SavedRoutesViewModel through the given ViewModelStoreOwner, passing on the qualifier and
 * parameters function, which the activity leaves null. Because the request goes through the
 * owner's view-model store, a later request for the same owner receives the stored instance.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

import app.viewmodel.SavedRoutesViewModel;

public final class SavedRoutesViewModelLoader
  extends Lambda
  implements Function0
{
  public final ViewModelStoreOwner owner;
  public final Qualifier qualifier;
  public final Function0 parameters;

  public SavedRoutesViewModelLoader(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters)
  {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  @Override
  public Object invoke()
  {
    return ViewModelStoreOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(SavedRoutesViewModel.class), qualifier, parameters);
  }
}
