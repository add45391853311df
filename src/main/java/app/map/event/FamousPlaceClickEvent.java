/*
 * Wraps one Place as an immutable event value whose equality and hash code depend only on that
 * place, so events for equal places are interchangeable.
 */
package app.map.event;

import app.model.Place;
import kotlin.jvm.internal.Intrinsics;

public final class FamousPlaceClickEvent {
    public final Place place;

    public FamousPlaceClickEvent(Place place) {
        super();
        this.place = place;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise only another FamousPlaceClickEvent
        // whose place is equal, or also null, matches.
        if (this != other) {
            if (other instanceof FamousPlaceClickEvent) {
                FamousPlaceClickEvent famousPlaceClickEvent = (FamousPlaceClickEvent) other;
                if (Intrinsics.areEqual(place, famousPlaceClickEvent.place)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null place hashes to 0, in line with equals treating two null places as equal.
        return place != null ? place.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FamousPlaceClickEvent(mObject=" + place + ")";
    }
}
