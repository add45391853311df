/*
 * Second step of loadLocations: it holds the list read by LoadLocationsAction and, when invoked
 * with the repository, passes that same list to the caller's callBack.
 */
package app.repository;

import java.util.List;

import app.repository.AppRepository.LoadLocationsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationsCallback extends Lambda implements Function1 {
    public final LoadLocationsAction action;
    public final List locations;

    public LocationsCallback(LoadLocationsAction loadLocationsAction, List list) {
        super(1);
        action = loadLocationsAction;
        locations = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o2) {
        AppRepository it = (AppRepository) o2;
        if (it != null) {
            ((Function1) action.callBack).invoke(locations);
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }
}
