/*
 * Holds one track record of seven text values plus an int id. The constructor checks each text
 * argument for null and reaches throw null on the first null one, so a newly built Track has all
 * seven fields set. id is left at 0 until it is assigned, which TrackDaoImpl's insert writes as
 * NULL.
 */
package app.track.data;

import q.t.c.i_2;

public final class Track {
  public Track(String name, String displayName, String duration,
      String distance, String speed, String date,
      String time) {
    if (name == null) {
      i_2.a("name");
      throw null;
    }
    if (displayName == null) {
      i_2.a("display_name");
      throw null;
    }
    if (duration == null) {
      i_2.a("duration");
      throw null;
    }
    if (distance == null) {
      i_2.a("distance");
      throw null;
    }
    if (speed == null) {
      i_2.a("speed");
      throw null;
    }
    if (date == null) {
      i_2.a("date");
      throw null;
    }
    if (time == null) {
      i_2.a("time");
      throw null;
    }
    this.name = name;
    this.displayName = displayName;
    this.duration = duration;
    this.distance = distance;
    this.speed = speed;
    this.date = date;
    this.time = time;
  }
  
  /**
   * Not a constructor argument. TrackDaoImpl.getAll sets it after construction from the trackId
   * column.
   */
  public int id;
  
  public String name;
  
  public String displayName;
  
  public String duration;
  
  public String distance;
  
  public String speed;
  
  public String date;
  
  public String time;
}
