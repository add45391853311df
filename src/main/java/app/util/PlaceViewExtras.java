/*
 * String keys shared by the bundle's builder and PlaceViewActivity, which reads LOCATION_NAME,
 * SOURCE and USER_LOCATION; the private constructor blocks instances.
 */
package app.util;

/**
 * The keys of the bundle that opens PlaceViewActivity.
 */
public final class PlaceViewExtras {
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String LOCATION_NAME = "location_name";
    public static final String SOURCE = "source";
    public static final String USER_LOCATION = "user_location";

    private PlaceViewExtras() {
    }
}
