/*
 * Second step of insertTrack: once the DAO insert has returned, invoke receives the repository and
 * runs the caller's no-argument function, passing nothing from the insert.
 */
package app.repository;

import app.repository.AppRepository.InsertTrackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InsertTrackCallback extends Lambda implements Function1 {
    public final InsertTrackAction action;

    public InsertTrackCallback(InsertTrackAction insertTrackAction) {
        super(1);
        action = insertTrackAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o2) {
        AppRepository it = (AppRepository) o2;
        if (it != null) {
            // Reads function from the captured action, so each callback fires only the function of
            // its own insertTrack call.
            action.function.invoke();
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }
}
