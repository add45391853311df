package app.repository;

import q.Unit;
import q.t.b.Function1;
import q.t.c.Intrinsics;
import q.t.c.Lambda;

/**
 * Same adapter as for interstitials, here for ActionHost; the repository argument is checked for
 * null and then ignored.
 */
public final class ActionHostCallback extends Lambda implements Function1 {
    public final ActionHost callback;

    @Override
    public Object a(Object it) {
        if ((AppRepository) it == null) {
            Intrinsics.a("it");
            throw null;
        }
        this.callback.action.invoke();
        return Unit.a;
    }

    public ActionHostCallback(ActionHost callback) {
        super(1);
        this.callback = callback;
    }
}
