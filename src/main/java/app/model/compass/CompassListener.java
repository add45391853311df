package app.model.compass;

/**
 * Hears each new compass heading, in degrees clockwise from north.
 */
public interface CompassListener {
    /**
     * The heading is a float, so fractional values such as 12.5 degrees arrive unrounded.
     */
    void rotateTo(float azimuth);
}
