/*
 * Adapts an ActionHost to a one-argument function. The argument must be a non-null AppRepository
 * but is otherwise ignored, and each call runs the host's action once and returns Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionHostCallback extends Lambda implements Function1 {
    public final ActionHost callback;

    @Override
    public Object invoke(Object it) {
        // The cast makes any argument that is not an AppRepository fail with a ClassCastException
        // before the action runs.
        if ((AppRepository) it == null) {
            Intrinsics.a("it");
            throw null;
        }
        this.callback.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionHostCallback(ActionHost callback) {
        super(1);
        this.callback = callback;
    }
}
