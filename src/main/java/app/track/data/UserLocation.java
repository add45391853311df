package app.track.data;

/**
 * Used by Room Database
 */
public final class UserLocation {

  /**
   * Null coordinates are stored as SQL NULL and read back as null, so callers must check before
   * unboxing.
   */
  public Double sourceLatitude;
  public Double sourceLongitude;

  public Double destinationLatitude;
  public Double destinationLongitude;

  public String source = "";

  public String destination = "";

  public String dateFormatted = "";

  public String country = "";

  public int id;
}
