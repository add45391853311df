/*
 * Callback that receives the SuggestedPlace a user picked from the suggestion list.
 */
package app.resources.dimen;

public interface PlaceListener {
    void onPlaceSelected(SuggestedPlace place);
}
