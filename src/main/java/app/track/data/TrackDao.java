/*
 * Declares single insert, bulk insert, delete, update and read-all operations for Track.
 */
package app.track.data;

import java.util.List;

public interface TrackDao {
  void insert(Track track);

  void insertAll(Track... tracks);

  void delete(Track track);

  void update(Track track);

  List<Track> getAll();
}
