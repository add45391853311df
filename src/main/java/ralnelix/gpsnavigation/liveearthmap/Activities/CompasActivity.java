/*
 * Runs the compass screen. onCreate inflates the layout, sets up the toolbar, looks up the compass
 * image and the degree text, and builds a CompassSensor whose listener is a CompassRotator.
 * onStart registers that sensor for accelerometer and magnetometer readings and onStop unregisters
 * it, so readings are requested only while the activity is visible. Two Boolean LiveData flags
 * from the view model decide whether the bottom banner is loaded or hidden and whether a native ad
 * is requested or hidden. populateNativeAd fills the native ad views, and all cached lookups go
 * through an id-keyed view map.
 */
package ralnelix.gpsnavigation.liveearthmap.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import common.ads.shared.util.Helpers;
import app.place.util.AdHelper;

import kotlin.LazyKt;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ralnelix.gpsnavigation.liveearthmap.R;
import ralnelix.gpsnavigation.liveearthmap.compass.CompassSensor;
import app.listeners.CompassAdListener;
import app.listeners.CompassRotator;
import app.viewmodel.CompassViewModel;

public final class CompasActivity
  extends AppCompatActivity
{
  /**
   * Holds the property reference for compassViewModel. It is built once in the static block and
   * read by getCompassViewModel.
   */
  public static final KProperty[] delegatedProperties;
  public ImageView compassImage;
  public TextView degree;
  /**
   * Stays null if the CompassSensor constructor throws in onCreate, and onStart and onStop then
   * skip the sensor entirely.
   */
  public CompassSensor sensor;
  /**
   * Created on the first findCachedView call and never cleared afterwards.
   */
  public HashMap viewCache;
  /**
   * Resolves the view model through CompassViewModelLoader on the first getCompassViewModel call
   * and keeps that instance afterwards. NONE mode does no locking, so reads must stay on one
   * thread, as the lifecycle callbacks here do.
   */
  public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CompassViewModelLoader(this, null, null));

  static
  {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CompasActivity.class), "compassViewModel", "getCompassViewModel()Llivestreetview/gpsnavigation/liveearthmap/viewModels/CompassViewModel;");
    Reflection.property1(property);
    properties[0] = property;
    delegatedProperties = properties;
  }
  
  public final CompassViewModel getCompassViewModel()
  {
    Lazy lazy = viewModelLazy;
    KProperty property = delegatedProperties[0];
    return (CompassViewModel)lazy.getValue();
  }
  
  public final void populateNativeAd(UnifiedNativeAd ad)
  {
    // With a null ad the views keep whatever the layout or a previous ad left in them.
    if (ad == null) {
      return;
    }
    TextView titleView = (TextView)findCachedView(R.id.tvTitle);
    Intrinsics.a(titleView, "tvTitle");
    titleView.setText(ad.getHeadline());
    if (ad.getBody() != null)
    {
      TextView descriptionView = (TextView)findCachedView(R.id.tvDescription);
      Intrinsics.a(descriptionView, "tvDescription");
      descriptionView.setText(ad.getBody());
      descriptionView.setVisibility(View.VISIBLE);
    }
    else
    {
      TextView descriptionView = (TextView)findCachedView(R.id.tvDescription);
      Intrinsics.a(descriptionView, "tvDescription");
      // Gone, so the text takes no space until a later ad has a body.
      descriptionView.setVisibility(View.GONE);
    }
    if (ad.getIcon() == null)
    {
      ImageView iconView = (ImageView)findCachedView(R.id.adIcon);
      Intrinsics.a(iconView, "adIcon");
      iconView.setVisibility(View.GONE);
    }
    else
    {
      ImageView iconView = (ImageView)findCachedView(R.id.adIcon);
      Intrinsics.a(iconView, "adIcon");
      // Visible must be set here because a previous ad with no icon may
      // have hidden this view.
      iconView.setVisibility(View.VISIBLE);
      ImageView iconImageView = (ImageView)findCachedView(R.id.adIcon);
      NativeAd.Image icon = ad.getIcon();
      Intrinsics.a(icon, "nativeAd.icon");
      iconImageView.setImageDrawable(icon.getDrawable());
    }
    // The button is registered as the ad view's call-to-action view only when the ad has one.
    // Otherwise it is hidden and not registered.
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
      UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView)findCachedView(R.id.nativeAdview);
      Intrinsics.a(nativeAdView, "nativeAdview");
      nativeAdView.setCallToActionView((Button)findCachedView(R.id.btnAdCallToAction));
    }
    ((UnifiedNativeAdView)findCachedView(R.id.nativeAdview)).setNativeAd(ad);
    UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView)findCachedView(R.id.nativeAdview);
    Intrinsics.a(nativeAdView, "nativeAdview");
    nativeAdView.setVisibility(View.VISIBLE);
  }
  
  /**
   * Returns the view for an id and calls findViewById only on a cache miss. A null result is
   * stored too, but a stored null reads the same as a miss, so an id with no view is looked up
   * again on every call.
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
   * Until onCreate assigns compassImage, this takes the null branch and never returns a value.
   */
  public final ImageView getCompassImage()
  {
    ImageView compassView = compassImage;
    if (compassView == null)
    {
      Intrinsics.b("compassImage");
      throw null;
    }
    return compassView;
  }
  
  /**
   * Follows the same null rule as getCompassImage, for the degree text assigned in onCreate.
   */
  public final TextView getDegree()
  {
    TextView degreeView = degree;
    if (degreeView == null)
    {
      Intrinsics.b("degree");
      throw null;
    }
    return degreeView;
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    Integer itemId;
    if (item != null) {
      itemId = Integer.valueOf(item.getItemId());
    } else {
      itemId = null;
    }
    // Home finishes the activity. Every item, including a null one, is reported as handled by
    // returning true.
    if ((itemId != null) && (itemId.intValue() == android.R.id.home)) {
      finish();
    }
    return true;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.compass);
    setSupportActionBar((Toolbar)findCachedView(R.id.toolbar));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle(getString(R.string.compass));
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
    // True loads the banner and attaches a listener through Helpers. False only hides the banner
    // view.
    getCompassViewModel().getCompassBottomBannerAd().observe(this, new Observer()
    {
      @Override
      public void onChanged(Object value)
      {
        Boolean enabled = (Boolean)value;
        Intrinsics.a(enabled, "it");
        if (enabled.booleanValue())
        {
          AdView adView = (AdView)findCachedView(R.id.adView);
          if (adView != null) {
            Helpers.loadBanner(adView);
          }
          if (adView != null) {
            Helpers.attachBannerListener(adView);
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
    getCompassViewModel().getCompassBottomNativeAd().observe(this, new Observer()
    {
      @Override
      public void onChanged(Object value)
      {
        Boolean enabled = (Boolean)value;
        Intrinsics.a(enabled, "it");
        if (enabled.booleanValue())
        {
          Activity activity = CompasActivity.this;
          String adUnitId = activity.getString(R.string.all_native);
          Intrinsics.a(adUnitId, "getString(R.string.all_native)");
          // The listener gets the activity wrapped in a CompassAdOwner, not the activity itself.
          AdHelper.loadAd(activity, 1, adUnitId, new CompassAdListener(new CompassAdOwner(CompasActivity.this)));
        }
        else
        {
          UnifiedNativeAdView nativeAdView = (UnifiedNativeAdView)findCachedView(R.id.nativeAdview);
          Intrinsics.a(nativeAdView, "nativeAdview");
          nativeAdView.setVisibility(View.GONE);
        }
      }
    });
    View effectView = findViewById(R.id.effect);
    Intrinsics.a(effectView, "findViewById(R.id.effect)");
    View compassView = findViewById(R.id.compas_main);
    Intrinsics.a(compassView, "findViewById(R.id.compas_main)");
    // compassImage and degree are assigned here, before onStart can register the sensor. Their
    // getters therefore already have values by the time any reading can arrive.
    compassImage = ((ImageView)compassView);
    View selectorView = findViewById(R.id.selector);
    Intrinsics.a(selectorView, "findViewById(R.id.selector)");
    ImageView selector = (ImageView)selectorView;
    View degreeView = findViewById(R.id.degree);
    Intrinsics.a(degreeView, "findViewById(R.id.degree)");
    degree = ((TextView)degreeView);
    // If the CompassSensor constructor throws, the exception is swallowed and sensor stays null.
    // The screen still opens, but onStart registers nothing.
    try
    {
      sensor = new CompassSensor(this);
      CompassRotator rotator = new CompassRotator(this);
      CompassSensor compassSensor = sensor;
      if (compassSensor != null) {
        // The rotator is attached before onStart registers the sensor, so the first readings
        // already have a listener.
        compassSensor.listener = rotator;
      }
    }
    catch (Exception ignored) {}
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    CompassSensor compassSensor = sensor;
    if (compassSensor != null) {
      try
      {
        // The same CompassSensor object listens to both sensors, so both reading streams arrive at
        // one callback object.
        compassSensor.sensorManager.registerListener(compassSensor, compassSensor.accelerometer, 1);
        compassSensor.sensorManager.registerListener(compassSensor, compassSensor.magnetometer, 1);
      }
      catch (Exception exception)
      {
        // A registration failure is only logged with a "Sensor " prefix, and the activity stays
        // open.
        Log.e("Compass ", Helpers.newStringBuilder("Sensor ").append(exception.getLocalizedMessage()).toString());
      }
    }
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    CompassSensor compassSensor = sensor;
    if (compassSensor != null) {
      // A single unregister call removes this listener from every sensor it was registered for,
      // undoing both registrations made in onStart.
      compassSensor.sensorManager.unregisterListener(compassSensor);
    }
  }
  
  public final void setEffect(View view)
  {
    if (view != null) {
      return;
    }
    Intrinsics.a("<set-?>");
    throw null;
  }

  /**
   * The activity as its native-ad listener holds it.
   */
  public static final class CompassAdOwner
  {
    public final CompasActivity activity;

    public CompassAdOwner(CompasActivity activity)
    {
      this.activity = activity;
    }
  }
}
