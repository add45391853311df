package ralnelix.gpsnavigation.liveearthmap;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import k.h.a.c0;
import k.h.a.i_2;
import k.h.a.n_2;
import k.h.a.t_2;
import k.h.a.u_2;
import k.h.a.w_2;

import o.a.a.a.f_2;

import q.z.e;

import v.b.a.a.a.d;
import v.b.c.b;
import v.b.c.d.a;
import v.b.c.d.c;

public final class ApplicationClass extends Application {
  @Override
  public void onCreate() {
    super.onCreate();

    // Build the u_2 instance and register it as the global one
    Context applicationContext = getApplicationContext();
    // These parts are created here and passed into the u_2 constructor, which is registered
    // globally before any other step runs.
    t_2 downloader = new t_2(applicationContext);
    n_2 cache = new n_2(applicationContext);
    w_2 executor = new w_2();
    u_2.e transformer = u_2.e.a;
    c0 stats = new c0(cache);
    i_2 dispatcher = new i_2(applicationContext, executor, u_2.o, downloader, cache, stats);
    u_2.a(new u_2(applicationContext, dispatcher, cache, transformer, null, stats, null, false, false));

    // Start Koin with the Android context and the modules
    a koinContext = new a();
    // The context has to be registered before c.a is read below, or the check that follows throws.
    c.b.a(koinContext);
    b koinApplication = b.b.a();
    v.b.c.d.b currentContext = c.a;
    // Fails start-up rather than carry on without a Koin context.
    if (currentContext == null) {
      throw new IllegalStateException("No Koin Context configured. Please use startKoin or koinApplication DSL. "
              .toString());
    }
    ((a) currentContext).a(koinApplication);
    if (koinApplication.a.b.a(v.b.c.h.b.INFO)) {
      koinApplication.a.b.c("[init] declare Android Context");
    }
    v.b.c.a koin = koinApplication.a;
    v.b.a.a.a.b androidContextDefinition = new v.b.a.a.a.b(this);
    int definitionCount = 0;
    // The Android context definition is loaded ahead of the app modules so definitions in those
    // modules can resolve it.
    koin.a(j.b.k.w_2.h(f.a.a.u_2.a(false, false, androidContextDefinition, 3)));
    koinApplication.a.a(j.b.k.w_2.h(f.a.a.u_2.a(false, false, new d(this), 3)));
    List modules = j.b.k.w_2.h(s.a.a.n.w_2.b_3.a());

    // Load the modules, timing it and counting the definitions when INFO logging is on
    if (koinApplication.a.b.a(v.b.c.h.b.INFO)) {
      q.z.d timeMark = e.a.b_3.a();
      koinApplication.a.a(modules);
      double elapsedNanos = timeMark.a();
      double elapsedMillis = j.b.k.w_2.a(elapsedNanos, TimeUnit.NANOSECONDS, TimeUnit.MILLISECONDS);
      // For example, scopes holding 3 and 5 definitions log "loaded 8 definitions".
      Iterable scopes = koinApplication.a.a.a_4.values();
      // The value from j.b.k.w_2.a(scopes, 10) only sets the list's starting capacity.
      List<Integer> definitionCounts = new ArrayList<>(j.b.k.w_2.a(scopes, 10));
      for (v.b.c.m.c scope : (Iterable<v.b.c.m.c>) scopes) {
        definitionCounts.add(scope.c_3.size());
      }
      Iterator<Integer> iterator = definitionCounts.iterator();
      while (iterator.hasNext()) {
        definitionCount += iterator.next();
      }
      koinApplication.a.b.c("loaded " + definitionCount + " definitions - " + elapsedMillis + " ms");
    } else {
      koinApplication.a.a(modules);
    }

    // Each stage runs exactly once; the log level decides only whether it is timed.
    if (koinApplication.a.b.a(v.b.c.h.b.INFO)) {
      q.z.d timeMark = e.a.b_3.a();
      koinApplication.a.a.a();
      double elapsedNanos = timeMark.a();
      double elapsedMillis = j.b.k.w_2.a(elapsedNanos, TimeUnit.NANOSECONDS, TimeUnit.MILLISECONDS);
      koinApplication.a.b.c("create context - " + elapsedMillis + " ms");
    } else {
      koinApplication.a.a.a();
    }

    // This timing is gated on DEBUG, unlike the INFO checks above.
    if (koinApplication.a.b.a(v.b.c.h.b.DEBUG)) {
      q.z.d timeMark = e.a.b_3.a();
      koinApplication.a.a();
      double elapsedNanos = timeMark.a();
      double elapsedMillis = j.b.k.w_2.a(elapsedNanos, TimeUnit.NANOSECONDS, TimeUnit.MILLISECONDS);
      koinApplication.a.b.a("instances started in " + elapsedMillis + " ms");
    } else {
      koinApplication.a.a();
    }

    AudienceNetworkAds.initialize(this);
    AudienceNetworkAds.isInAdsProcess(this);
    // The calligraphy interceptor has to be added before builder.a() builds the instance stored in
    // f_2.f.
    f_2.a builder = f_2.g.a();
    CalligraphyInterceptor interceptor = new CalligraphyInterceptor((new CalligraphyConfig.Builder())
            .setDefaultFontPath("fonts/ShadeerahDemo.ttf")
            .setFontAttrId(R.attr.fontPath)
            .build());
    builder.a.add(interceptor);
    f_2.f = builder.a();
  }
}
