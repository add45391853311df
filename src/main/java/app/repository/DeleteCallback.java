/*
 * Second step of deleteLocationById: after the rows are deleted, invoke receives the AppRepository
 * and calls the caller's onDelete, which gets no result.
 */
package app.repository;

import app.repository.AppRepository.DeleteLocationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteCallback extends Lambda implements Function1 {
    public final DeleteLocationAction action;

    public DeleteCallback(DeleteLocationAction deleteLocationAction) {
        super(1);
        action = deleteLocationAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o2) {
        // A null argument ends in the throw below, and onDelete is not called.
        AppRepository appRepository = (AppRepository) o2;
        if (appRepository != null) {
            action.onDelete.invoke();
            return Unit.INSTANCE;
        }
        Intrinsics.a("it");
        throw null;
    }
}
