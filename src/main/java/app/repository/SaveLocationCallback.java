/*
 * A one-argument Kotlin function holding a SaveLocationAction; invoking it runs that action's
 * onSaveRoute and returns Unit.
 */
package app.repository;

import app.repository.AppRepository.SaveLocationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Main-thread completion for SaveLocationAction: onSaveRoute runs after the commit.
 */
public final class SaveLocationCallback extends Lambda implements Function1 {
    public final SaveLocationAction action;

    public SaveLocationCallback(SaveLocationAction saveLocationAction) {
        // Arity 1, matching Function1.
        super(1);
        action = saveLocationAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object repository) {
        // The incoming repository is ignored; only onSaveRoute runs.
        action.onSaveRoute.invoke();
        return Unit.INSTANCE;
    }
}
