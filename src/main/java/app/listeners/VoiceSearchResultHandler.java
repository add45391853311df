/*
 * One-argument callback that takes a VoiceLocation and shows the nearby-places bottom sheet for it
 * through the static showNearbyBottomSheet on the captured VoiceSearchResultActivity.
 */
package app.listeners;

import app.model.VoiceLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ralnelix.gpsnavigation.liveearthmap.Activities.VoiceSearchResultActivity;

public final class VoiceSearchResultHandler extends Lambda implements Function1 {
    public final VoiceSearchResultActivity activity;

    public VoiceSearchResultHandler(VoiceSearchResultActivity voiceSearchResultActivity) {
        super(1);
        this.activity = voiceSearchResultActivity;
    }

    @Override
    public Object invoke(Object p1) {
        // The generic entry casts to VoiceLocation and always returns Unit.INSTANCE.
        invoke((VoiceLocation) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(VoiceLocation it) {
        // A null location ends in throw null instead of showing the sheet.
        if (it != null) {
            VoiceSearchResultActivity.showNearbyBottomSheet(this.activity, it);
            return;
        }
        Intrinsics.a("it");
        throw null;
    }
}
