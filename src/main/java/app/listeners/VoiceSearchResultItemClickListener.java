/*
 * Click listener for one voice search result that passes that result's location field to the
 * activity's openGoogleMaps.
 */
package app.listeners;

import android.view.View;

import app.model.VoiceLocation;
import ralnelix.gpsnavigation.liveearthmap.Activities.VoiceSearchResultActivity;

public final class VoiceSearchResultItemClickListener implements View.OnClickListener {
    public final VoiceSearchResultActivity activity;
    public final VoiceLocation item;

    public VoiceSearchResultItemClickListener(VoiceSearchResultActivity voiceSearchResultActivity, VoiceLocation voiceLocation) {
        this.activity = voiceSearchResultActivity;
        this.item = voiceLocation;
    }

    @Override
    public final void onClick(View view) {
        // The item is fixed at construction, so each result needs its own listener instance.
        this.activity.openGoogleMaps(this.item.location);
    }
}
