package app.model;

import java.util.ArrayList;

import k.e.d.b0.Expose;
import k.e.d.b0.SerializedName;

/**
 * Top-level JSON wrapper; data is null when the key is missing.
 */
public final class PlacesResponse {
  @Expose
  @SerializedName("data")
  public ArrayList<Place> data;

}
