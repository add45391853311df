package ralnelix.gpsnavigation.liveearthmap.Activities;

import f.a.a.u_2;

import j.p.c0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ralnelix.gpsnavigation.liveearthmap.viewModels.SavedRoutesViewModel;

/**
 * Lazy factory that gets SavedRoutesViewModel for the given owner, which is this activity in this
 * file.
 */
public final class SavedRoutesViewModelLoader
  extends Lambda
  implements Function0
{
  public final c0 owner;
  public final v.b.c.k.a qualifier;
  public final Function0 parameters;

  public SavedRoutesViewModelLoader(c0 owner, v.b.c.k.a qualifier, Function0 parameters)
  {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
  
  @Override
  public Object invoke()
  {
    // Resolves the view model by its class, with the optional qualifier and parameters, which are
    // null here.
    return u_2.a(owner, Reflection.a(SavedRoutesViewModel.class), qualifier, parameters);
  }
}
