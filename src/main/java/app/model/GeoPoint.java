package app.model;

public final class GeoPoint {
   public double longitude;
   public float zoom;

   public final float getZoom() {
      return this.zoom;
   }
   public double latitude;

   /**
    * The bearing and animate arguments are accepted but not stored.
    */
   public GeoPoint(double latitude, double longitude, float bearing, float zoom, boolean animate) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.zoom = zoom;
   }
}
