package app.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the action that InterstitialHostCallback runs once the repository work is done.
 */
public final class InterstitialHost {
    public final Function0<Unit> action;

    /**
     * Stored without a null check; the callback invokes it as given.
     */
    public InterstitialHost(Function0<Unit> action) {
        this.action = action;
    }
}
