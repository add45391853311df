package app.track.data;

/**
 * Used by Room Database
 */
public interface LocationDao {
}
