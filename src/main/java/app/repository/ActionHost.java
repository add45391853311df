package app.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds an action that ActionHostCallback runs once the repository work is done.
 */
public final class ActionHost {
    /**
     * Final, so the action run later is the one given at construction.
     */
    public final Function0<Unit> action;

    public ActionHost(Function0<Unit> action) {
        this.action = action;
    }
}
