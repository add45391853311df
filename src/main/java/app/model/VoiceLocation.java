/*
 * Wraps one required, non-null place text that LocationAdapter displays; Serializable, so it can
 * be stored or passed with Java serialization.
 */
package app.model;

import java.io.Serializable;

import q.t.c.Intrinsics;

public final class VoiceLocation implements Serializable {
  public String location;

  public VoiceLocation(String location) {
    super();
    if( location != null) {
      this.location = location;
    } else {
      Intrinsics.a("location");
      throw null;
    }
  }
}
