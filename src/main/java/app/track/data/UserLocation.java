/*
 * Holds one saved source/destination pair. The coordinates are nullable Doubles; the text fields
 * start as empty strings.
 */
package app.track.data;

import java.io.Serializable;

/**
 * Used by Room Database
 */
public final class UserLocation implements Serializable {

  public Double sourceLatitude;
  public Double sourceLongitude;

  public Double destinationLatitude;
  public Double destinationLongitude;

  /**
   * The empty-string default means a new object never binds these columns as NULL unless
   * reassigned.
   */
  public String source = "";

  public String destination = "";

  public String dateFormatted = "";

  public String country = "";

  public int id;
}
