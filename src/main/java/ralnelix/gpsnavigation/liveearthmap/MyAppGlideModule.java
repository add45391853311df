package ralnelix.gpsnavigation.liveearthmap;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Empty subclass; every behaviour comes from AppGlideModule.
 */
public final class MyAppGlideModule extends AppGlideModule {

}
