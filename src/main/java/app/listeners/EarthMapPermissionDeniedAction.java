/*
 * Shared no-argument callback passed as the denial action for earth-map location permissions; it
 * does nothing and returns kotlin.Unit.
 */
package app.listeners;

public final class EarthMapPermissionDeniedAction extends q.t.c.j_2 implements q.t.b.a {
    public static final EarthMapPermissionDeniedAction INSTANCE = new EarthMapPermissionDeniedAction();

    public EarthMapPermissionDeniedAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
