package app.repository;

import q.Unit;
import q.t.b.Function1;
import q.t.c.Intrinsics;
import q.t.c.Lambda;

/**
 * Adapts InterstitialHost to a one-argument function; the argument must be a non-null
 * AppRepository but is otherwise ignored.
 */
public final class InterstitialHostCallback extends Lambda implements Function1 {
    public final InterstitialHost callback;

    @Override
    public Object a(Object it) {
        if ((AppRepository) it == null) {
            Intrinsics.a("it");
            throw null;
        }
        // Only the host's action runs.
        this.callback.action.invoke();
        return Unit.a;
    }

    public InterstitialHostCallback(InterstitialHost callback) {
        super(1);
        this.callback = callback;
    }
}
