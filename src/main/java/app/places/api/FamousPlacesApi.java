package app.places.api;

import app.model.PlacesResponse;

import w.d;
import w.o0.k_2;

public interface FamousPlacesApi {
    /**
     * Declares a request with no parameters; the path is resolved against whatever base URL the
     * client that builds this interface was given.
     */
    @k_2("/index.php/Api_V1/getAllFamousPlaces")
    d<PlacesResponse> getAllFamousPlaces();

}
