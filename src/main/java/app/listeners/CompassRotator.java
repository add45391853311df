/*
 * Rotates the compass image to a new heading and writes a shortened degree label, remembering the
 * last angle so each animation starts where the previous one ended.
 */
package app.listeners;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import ralnelix.gpsnavigation.liveearthmap.Activities.CompasActivity;

import app.model.compass.CompassListener;

public final class CompassRotator implements CompassListener {

    public final CompasActivity activity;
    public CompassRotator(CompasActivity activity) {
        this.activity = activity;
    }
    public float currentAngle;

    @Override public void rotateTo(float newAngle) {

        // Angles are negated so the image turns opposite to the heading, pivoting on its centre;
        // going from 10 to 45 animates from -10 to -45 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(-currentAngle, -newAngle,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        currentAngle = newAngle;
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(0);
        // fillAfter keeps the final rotation once the 500 ms run ends instead of snapping back.
        rotateAnimation.setFillAfter(true);

        StringBuilder sb = new StringBuilder();
        String string = String.valueOf(newAngle);
        // Show at most the first three characters of the angle
        int length = string.length();
        // For example 45.0f becomes "45." and 123.5f becomes "123", each followed by the degree
        // sign.
        StringBuilder stringBuilder = sb.append(string.substring(0, 3 <= length ? 3 : length)).append("°");
        this.activity.getDegree().setText(stringBuilder.toString());
        activity.getCompassImage().startAnimation(rotateAnimation);
    }
}
