/*
 * Gson model for one place: the JSON keys place_name, lat, lon and image_url fill the fields.
 * Coordinates stay strings, so callers must parse them. @Expose keeps the fields when Gson
 * serializes only exposed fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Place {
  @Expose
  @SerializedName("place_name")
  public String placeName;
  @Expose
  @SerializedName("lat")
  public String lat;
  @Expose
  @SerializedName("lon")
  public String lon;
  @Expose
  @SerializedName("image_url")
  public String imageUrl;

  public final String getPlaceName() {
    return this.placeName;
  }
}
