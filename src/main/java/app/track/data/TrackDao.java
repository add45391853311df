package app.track.data;

/**
 * Declares the track table access used by TrackDaoImpl.
 */
public interface TrackDao {
}
