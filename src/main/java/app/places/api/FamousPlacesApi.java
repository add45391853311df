/*
 * Retrofit GET call on a fixed path, parsed into a PlacesResponse.
 */
package app.places.api;

import app.model.PlacesResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FamousPlacesApi {
    @GET("/index.php/Api_V1/getAllFamousPlaces")
    Call<PlacesResponse> getAllFamousPlaces();

}
