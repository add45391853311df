/*
 * Lists saved routes and arranges the ads around them. onCreate wires three view-model LiveData
 * streams: two Boolean flags that enable or hide the bottom banner and the native ad, and a route
 * list that is copied into the SavedRoutesAdapter. Each list update records whether the list is
 * empty and calls updateEmptyState. That method shows the no-data label with the native ad for an
 * empty list, or the banner for a non-empty one, using the two flags and the ad stored through
 * setNativeAd. A delete from the adapter is forwarded to the view model, and the toolbar's add
 * action opens RouteFinder.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import common.ads.shared.util.Helpers;
import app.place.util.AdHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ralnelix.gpsnavigation.liveearthmap.R;
import app.adapter.SavedRoutesAdapter;
import app.listeners.SavedRoutesAdListener;
import app.listeners.SavedRoutesNativeAdListener;
import app.track.data.UserLocation;
import app.viewmodel.SavedRoutesViewModel;

public final class SavedRoutesActivity
  extends AppCompatActivity
{
  public static final KProperty[] delegatedProperties;
  /**
   * Written by the banner observer. updateEmptyState reads it to decide whether to show the banner
   * for a non-empty list.
   */
  public boolean adsEnabled;
  /**
   * Stays true until the first list arrives, and is set true again whenever the list is null.
   */
  public boolean listEmpty = true;
  /**
   * Written by the native-ad observer. updateEmptyState binds the stored ad only while this is
   * true.
   */
  public boolean nativeAdEnabled;
  /**
   * The last ad stored through setNativeAd. It is bound only while the list is empty and
   * nativeAdEnabled is set.
   */
  public UnifiedNativeAd nativeAd;
  /**
   * Set in onCreate before the list observer can deliver a value. getAdapter refuses to return it
   * while it is null.
   */
  public SavedRoutesAdapter adapter;
  public HashMap viewCache;
  /**
   * Resolves the view model through SavedRoutesViewModelLoader on the first
   * getSavedRoutesViewModel call. NONE mode does no locking, so it is read only from lifecycle
   * callbacks on one thread.
   */
  public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SavedRoutesViewModelLoader(this, null, null));

  static
  {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SavedRoutesActivity.class), "savedRoutesViewModel", "getSavedRoutesViewModel()Llivestreetview/gpsnavigation/liveearthmap/viewModels/SavedRoutesViewModel;");
    Reflection.property1(property);
    properties[0] = property;
    delegatedProperties = properties;
  }
  
  public final void bindNativeAd(UnifiedNativeAd ad)
  {
    // A null ad leaves the native views as they were. updateEmptyState relies on this when no ad
    // has been stored yet.
    if (ad == null) {
      return;
    }
    UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView)findCachedView(R.id.nativeAdview);
    Intrinsics.a(nativeAdView, "nativeAdview");
    // The media view is registered first so the hierarchy listener below goes on the view the ad
    // will fill, and each ImageView it later adds is center-cropped. A ViewGroup keeps only one
    // such listener, so a repeated bind replaces it rather than stacking.
    nativeAdView.setMediaView((MediaView)findCachedView(R.id.ad_media));
    UnifiedNativeAdView mediaHolder = (UnifiedNativeAdView)findCachedView(R.id.nativeAdview);
    Intrinsics.a(mediaHolder, "nativeAdview");
    mediaHolder.getMediaView().setOnHierarchyChangeListener(new CenterCropChildListener());
    TextView titleView = (TextView)findCachedView(R.id.adTitle);
    Intrinsics.a(titleView, "adTitle");
    titleView.setText(ad.getHeadline());
    // Each optional asset switches its view's visibility both ways, because the same views are
    // reused for later ads.
    if (ad.getBody() != null)
    {
      TextView descriptionView = (TextView)findCachedView(R.id.adDescription);
      Intrinsics.a(descriptionView, "adDescription");
      descriptionView.setText(ad.getBody());
      descriptionView.setVisibility(View.VISIBLE);
    }
    else
    {
      TextView descriptionView = (TextView)findCachedView(R.id.adDescription);
      Intrinsics.a(descriptionView, "adDescription");
      descriptionView.setVisibility(View.GONE);
    }
    if (ad.getIcon() == null)
    {
      ImageView iconView = (CircleImageView)findCachedView(R.id.adAppIcon);
      Intrinsics.a(iconView, "adAppIcon");
      iconView.setVisibility(View.GONE);
    }
    else
    {
      ImageView iconView = (CircleImageView)findCachedView(R.id.adAppIcon);
      Intrinsics.a(iconView, "adAppIcon");
      iconView.setVisibility(View.VISIBLE);
      CircleImageView iconImageView = (CircleImageView)findCachedView(R.id.adAppIcon);
      NativeAd.Image icon = ad.getIcon();
      Intrinsics.a(icon, "nativeAd.icon");
      iconImageView.setImageDrawable(icon.getDrawable());
    }
    if (ad.getCallToAction() == null)
    {
      Button callToActionButton = (Button)findCachedView(R.id.btnAdCallToAction);
      Intrinsics.a(callToActionButton, "btnAdCallToAction");
      callToActionButton.setVisibility(View.GONE);
    }
    else
    {
      Button callToActionButton = (Button)findCachedView(R.id.btnAdCallToAction);
      Intrinsics.a(callToActionButton, "btnAdCallToAction");
      callToActionButton.setVisibility(View.VISIBLE);
      Button callToActionText = (Button)findCachedView(R.id.btnAdCallToAction);
      Intrinsics.a(callToActionText, "btnAdCallToAction");
      callToActionText.setText(ad.getCallToAction());
      UnifiedNativeAdView callToActionHolder = (UnifiedNativeAdView)findCachedView(R.id.nativeAdview);
      Intrinsics.a(callToActionHolder, "nativeAdview");
      callToActionHolder.setCallToActionView((Button)findCachedView(R.id.btnAdCallToAction));
    }
    ((UnifiedNativeAdView)findCachedView(R.id.nativeAdview)).setNativeAd(ad);
    UnifiedNativeAdView shownAdView = (UnifiedNativeAdView)findCachedView(R.id.nativeAdview);
    Intrinsics.a(shownAdView, "nativeAdview");
    shownAdView.setVisibility(View.VISIBLE);
  }
  
  public final SavedRoutesViewModel getSavedRoutesViewModel()
  {
    Lazy lazy = viewModelLazy;
    KProperty property = delegatedProperties[0];
    return (SavedRoutesViewModel)lazy.getValue();
  }
  
  /**
   * Example: with both flags true, an empty list shows the label, hides the banner and binds the
   * stored ad. A non-empty list hides the label and the native ad and shows the banner. With
   * adsEnabled false the non-empty branch leaves the banner's visibility untouched. The flags are
   * read as they stand when the list arrives, and the ad observers never call this method.
   */
  public final void updateEmptyState(boolean empty)
  {
    if (empty)
    {
      TextView noDataView = (TextView)findCachedView(R.id.tvNoDataFound);
      Intrinsics.a(noDataView, "tvNoDataFound");
      noDataView.setVisibility(View.VISIBLE);
      AdView adView = (AdView)findCachedView(R.id.adView);
      Intrinsics.a(adView, "adView");
      adView.setVisibility(View.GONE);
      if (nativeAdEnabled) {
        bindNativeAd(nativeAd);
      }
    }
    else
    {
      TextView noDataView = (TextView)findCachedView(R.id.tvNoDataFound);
      Intrinsics.a(noDataView, "tvNoDataFound");
      noDataView.setVisibility(View.GONE);
      UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView)findCachedView(R.id.nativeAdview);
      Intrinsics.a(nativeAdView, "nativeAdview");
      nativeAdView.setVisibility(View.GONE);
      if (adsEnabled)
      {
        AdView adView = (AdView)findCachedView(R.id.adView);
        Intrinsics.a(adView, "adView");
        adView.setVisibility(View.VISIBLE);
      }
    }
  }
  
  /**
   * Id-keyed view cache, created on first use. A stored null reads as a miss, so an id with no
   * view goes back to findViewById on every call.
   */
  public View findCachedView(int id)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View)viewCache.get(Integer.valueOf(id));
    if (view == null)
    {
      view = findViewById(id);
      viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  /**
   * Before onCreate sets the adapter, this takes the null branch and never returns a value.
   */
  public final SavedRoutesAdapter getAdapter()
  {
    SavedRoutesAdapter routesAdapter = adapter;
    if (routesAdapter == null)
    {
      Intrinsics.b("adapter");
      throw null;
    }
    return routesAdapter;
  }
  
  public final boolean isAdsEnabled()
  {
    return adsEnabled;
  }
  
  public final boolean isListEmpty()
  {
    return listEmpty;
  }
  
  public final boolean isNativeAdEnabled()
  {
    return nativeAdEnabled;
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.saved_route_toolbar_menu, menu);
    return true;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    if (item != null)
    {
      int itemId = item.getItemId();
      if (itemId != android.R.id.home)
      {
        // Request code 1 is the one onActivityResult checks for. Any other item falls through to
        // the default handling.
        if (itemId != R.id.action_ad_route) {
          return super.onOptionsItemSelected(item);
        }
        startActivityForResult(new Intent(this, RouteFinder.class), 1);
        return true;
      }
      finish();
      return true;
    }
    // A null item never returns normally.
    Intrinsics.a("item");
    throw null;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.saved_routes);
    setSupportActionBar((Toolbar)findCachedView(R.id.toolbar));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(getString(R.string.saved_routes));
    }
    // The flag is stored before it is acted on, so updateEmptyState sees the same value. True
    // loads the banner and gives it a listener that holds the activity through SavedRoutesAdOwner.
    // False hides the banner.
    getSavedRoutesViewModel().getSavedRouteBottomBannerAd().observe(this, new Observer()
    {
      @Override
      public void onChanged(Object value)
      {
        Boolean enabled = (Boolean)value;
        SavedRoutesActivity activity = SavedRoutesActivity.this;
        Intrinsics.a(enabled, "it");
        activity.setAdsEnabled(enabled.booleanValue());
        if (SavedRoutesActivity.this.isAdsEnabled())
        {
          AdView adView = (AdView)findCachedView(R.id.adView);
          SavedRoutesAdListener adListener = new SavedRoutesAdListener(new SavedRoutesAdOwner(SavedRoutesActivity.this));
          if (adView != null) {
            Helpers.loadBanner(adView);
          }
          if (adView != null) {
            adView.setAdListener(adListener);
          }
        }
        else
        {
          AdView adView = (AdView)findCachedView(R.id.adView);
          Intrinsics.a(adView, "adView");
          adView.setVisibility(View.GONE);
        }
      }
    });
    // The native ad follows the same pattern: the flag is stored, and true requests an ad with a
    // listener that holds the activity through SavedRoutesNativeAdOwner. In this class the native
    // container is made visible only by bindNativeAd. False hides the native view.
    getSavedRoutesViewModel().getSavedRouteMainNativeAd().observe(this, new Observer()
    {
      @Override
      public void onChanged(Object value)
      {
        Boolean enabled = (Boolean)value;
        SavedRoutesActivity activity = SavedRoutesActivity.this;
        Intrinsics.a(enabled, "it");
        activity.setNativeAdEnabled(enabled.booleanValue());
        if (SavedRoutesActivity.this.isNativeAdEnabled())
        {
          Activity hostActivity = SavedRoutesActivity.this;
          String adUnitId = hostActivity.getString(R.string.all_native);
          Intrinsics.a(adUnitId, "getString(R.string.all_native)");
          AdHelper.loadAd(hostActivity, 1, adUnitId, new SavedRoutesNativeAdListener(new SavedRoutesNativeAdOwner(SavedRoutesActivity.this)));
        }
        else
        {
          UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView)findCachedView(R.id.nativeAdview);
          Intrinsics.a(nativeAdView, "nativeAdview");
          nativeAdView.setVisibility(View.GONE);
        }
      }
    });
    // LiveData delivers values only once the activity is started. By then onCreate has set the
    // adapter further down, so getAdapter here finds it set.
    getSavedRoutesViewModel().loadLocations().observe(this, new Observer()
    {
      @Override
      public void onChanged(Object value)
      {
        ArrayList routes = (ArrayList)value;
        SavedRoutesAdapter routesAdapter = SavedRoutesActivity.this.getAdapter();
        // The adapter's list is rebuilt in place: it is cleared, refilled in order, then refreshed
        // with one notifyDataSetChanged.
        routesAdapter.routes.clear();
        if (routes != null)
        {
          int index = 0;
          for (Object item : routes)
          {
            int nextIndex = index + 1;
            // index overflow
            if (index < 0)
            {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            UserLocation route = (UserLocation)item;
            // The list was just cleared, so index always equals its size and adding at index
            // appends. For example, [a, b] becomes a at 0 and then b at 1.
            routesAdapter.routes.add(index, route);
            index = nextIndex;
          }
        }
        routesAdapter.notifyDataSetChanged();
        // A null list counts as empty, the same as an empty one.
        if (routes == null) {
          SavedRoutesActivity.this.setListEmpty(true);
        } else {
          SavedRoutesActivity.this.setListEmpty(routes.isEmpty());
        }
        SavedRoutesActivity activity = SavedRoutesActivity.this;
        activity.updateEmptyState(activity.isListEmpty());
      }
    });
    // The adapter calls this for a delete. It forwards the route to the view model's
    // deleteLocation and returns Unit, and a null route never returns normally.
    final class RouteDeleteCallback
      extends Lambda
      implements Function1
    {
      @Override
      public Object invoke(Object value)
      {
        UserLocation route = (UserLocation)value;
        if (route == null)
        {
          Intrinsics.a("it");
          throw null;
        }
        SavedRoutesActivity.this.getSavedRoutesViewModel().deleteLocation(route);
        return Unit.INSTANCE;
      }

      public RouteDeleteCallback()
      {
        super(1);
      }
    }
    this.adapter = new SavedRoutesAdapter(new RouteDeleteCallback());
    // A span count of one, combined with a lookup that gives every item one span, places one route
    // per row.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    RecyclerView recyclerView = (RecyclerView)findCachedView(R.id.rvSavedRoute);
    Intrinsics.a(recyclerView, "rvSavedRoute");
    recyclerView.setLayoutManager(layoutManager);
    layoutManager.setSpanSizeLookup(new FullWidthSpanLookup());
    RecyclerView routesView = (RecyclerView)findCachedView(R.id.rvSavedRoute);
    Intrinsics.a(routesView, "rvSavedRoute");
    SavedRoutesAdapter routesAdapter = this.adapter;
    if (routesAdapter == null)
    {
      Intrinsics.b("adapter");
      throw null;
    }
    routesView.setAdapter(routesAdapter);
  }
  
  /**
   * A route saved in RouteFinder (request 1) joins the list.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1 && resultCode == RESULT_OK) {
      getSavedRoutesViewModel().loadLocations();
    }
  }

  public final void setAdsEnabled(boolean enabled)
  {
    adsEnabled = enabled;
  }
  
  public final void setListEmpty(boolean empty)
  {
    listEmpty = empty;
  }
  
  public final void setNativeAd(UnifiedNativeAd ad)
  {
    nativeAd = ad;
  }
  
  public final void setNativeAdEnabled(boolean enabled)
  {
    nativeAdEnabled = enabled;
  }

  /**
   * The activity as its banner listener holds it.
   */
  public static final class SavedRoutesAdOwner
  {
    public final SavedRoutesActivity activity;

    public SavedRoutesAdOwner(SavedRoutesActivity activity)
    {
      this.activity = activity;
    }
  }

  /**
   * The activity as its native-ad listener holds it.
   */
  public static final class SavedRoutesNativeAdOwner
  {
    public final SavedRoutesActivity activity;

    public SavedRoutesNativeAdOwner(SavedRoutesActivity activity)
    {
      this.activity = activity;
    }
  }
}
