/*
 * Holds a position as latitude and longitude doubles plus a float speed, all set by the
 * constructor; only speed has a getter, and every field stays public and writable.
 */
package app.model;

public final class GeoPoint {
   public double longitude;
   public float speed;

   public final float getSpeed() {
      return this.speed;
   }
   public double latitude;

   public GeoPoint(double latitude, double longitude, float bearing, float speed, boolean animate) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.speed = speed;
   }
}
