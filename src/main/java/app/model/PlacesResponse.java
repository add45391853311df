/*
 * Gson wrapper whose data key holds the Place list; the field stays null if that key is absent.
 */
package app.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PlacesResponse {
  @Expose
  @SerializedName("data")
  public ArrayList<Place> data;

}
