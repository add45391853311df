/*
 * Stand-in for Facebook Audience Network (an ad service; the SDK is not served). Views are plain
 * views, and every load reports that no ad was filled.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public final class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
