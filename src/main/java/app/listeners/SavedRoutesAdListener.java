/*
 * Ad listener that, once an ad loads, recomputes the saved-routes activity's empty state from
 * isListEmpty; other ad events keep the parent's behaviour.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;

import ralnelix.gpsnavigation.liveearthmap.Activities.SavedRoutesActivity.SavedRoutesAdOwner;

public final class SavedRoutesAdListener extends AdListener {
    public final SavedRoutesAdOwner owner;
    public SavedRoutesAdListener(SavedRoutesAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        owner.activity.updateEmptyState(owner.activity.isListEmpty());
    }
}
