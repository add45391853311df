/*
 * Shared no-argument callback passed as the denial action for route-finder location permissions;
 * it does nothing and returns kotlin.Unit.
 */
package app.listeners;

public final class RouteFinderPermissionDeniedAction extends q.t.c.j_2 implements q.t.b.a {
    public static final RouteFinderPermissionDeniedAction INSTANCE = new RouteFinderPermissionDeniedAction();

    public RouteFinderPermissionDeniedAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
