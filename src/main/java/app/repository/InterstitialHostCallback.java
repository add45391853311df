/*
 * Adapts an InterstitialHost to a one-argument function. A non-null AppRepository argument is
 * required but not used, and every call runs the host's action and returns Unit.
 */
package app.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterstitialHostCallback extends Lambda implements Function1 {
    public final InterstitialHost callback;

    @Override
    public Object invoke(Object it) {
        // The cast makes an argument of any other type throw a ClassCastException before the
        // action is reached.
        if ((AppRepository) it == null) {
            Intrinsics.a("it");
            throw null;
        }
        this.callback.action.invoke();
        return Unit.INSTANCE;
    }

    public InterstitialHostCallback(InterstitialHost callback) {
        super(1);
        this.callback = callback;
    }
}
