/*
 * Performs process-wide setup when the application starts: sets the global Picasso instance,
 * starts Koin with the application context and two modules, initialises the API client and the
 * Audience Network ads SDK, then installs a ViewPump whose Calligraphy interceptor gives views a
 * default font.
 */
package ralnelix.gpsnavigation.liveearthmap;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPump;

import app.di.AppModule;
import app.repository.ApiClient;

import java.util.Arrays;

import ralnelix.gpsnavigation.liveearthmap.viewModels.ViewModelsModuleKt;

import kotlin.Unit;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.GlobalContext;

public final class ApplicationClass extends Application {
  @Override
  public void onCreate() {
    super.onCreate();

    // Build the Picasso instance and register it as the global one
    Context applicationContext = getApplicationContext();
    // setSingletonInstance throws if a global Picasso already exists, so it must run only once and
    // before any Picasso.get() call.
    Picasso.setSingletonInstance(new Picasso.Builder(applicationContext).build());

    // Start Koin with the Android context and the modules
    ContextFunctionsKt.startKoin(new GlobalContext(), koinApplication -> {
      KoinExtKt.androidContext(koinApplication, this);
      koinApplication.modules(Arrays.asList(AppModule.module.real, ViewModelsModuleKt.getViewModelsModule()));
      return Unit.INSTANCE;
    });
    ApiClient.init(this);

    AudienceNetworkAds.initialize(this);
    AudienceNetworkAds.isInAdsProcess(this);
    // The calligraphy interceptor has to be added before the ViewPump instance is built.
    CalligraphyInterceptor interceptor = new CalligraphyInterceptor((new CalligraphyConfig.Builder())
            .setDefaultFontPath("fonts/ShadeerahDemo.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build());
    // The built ViewPump is global; its interceptor applies fonts/ShadeerahDemo.ttf by default and
    // reads a per-view font from the fontPath attribute.
    ViewPump.init(ViewPump.builder().addInterceptor(interceptor).build());
  }
}
