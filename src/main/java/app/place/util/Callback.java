package app.place.util;

/**
 * What runs once the location settings check succeeds.
 */
public interface Callback {
    /**
     * Takes no argument and returns no result, so anything the action needs must come from the
     * implementation.
     */
    void call();
}
