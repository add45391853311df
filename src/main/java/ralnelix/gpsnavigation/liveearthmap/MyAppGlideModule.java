package ralnelix.gpsnavigation.liveearthmap;

import k.b.a.r.a;

/**
 * Empty subclass; every behaviour comes from the parent class a.
 */
public final class MyAppGlideModule extends a {

}
