/*
 * A one-argument Kotlin function that ignores its argument and runs the held InsertTracksAction's
 * function, then returns Unit.
 */
package app.repository;

import app.repository.AppRepository.InsertTracksAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Main-thread completion for InsertTracksAction.
 */
public final class InsertTracksCallback extends Lambda implements Function1 {
    public final InsertTracksAction action;

    public InsertTracksCallback(InsertTracksAction insertTracksAction) {
        // Arity 1, matching Function1.
        super(1);
        action = insertTracksAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object repository) {
        // The repository argument is unused; only the action's own function runs.
        action.function.invoke();
        return Unit.INSTANCE;
    }
}
