/*
 * Second step of loadTracks: it holds the list read by LoadTracksAction and, when invoked with the
 * repository, passes that same list to the caller's function.
 */
package app.repository;

import java.util.List;

import app.repository.AppRepository.LoadTracksAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TracksCallback extends Lambda implements Function1 {
    public final LoadTracksAction action;
    public final List tracks;

    public TracksCallback(LoadTracksAction loadTracksAction, List list) {
        super(1);
        action = loadTracksAction;
        tracks = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o2) {
        AppRepository it = (AppRepository) o2;
        if (it != null) {
            ((Function1) action.function).invoke(tracks);
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }
}
