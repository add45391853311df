package app.track.data;

import java.util.List;

/**
 * Used by Room Database
 */
public interface LocationDao {
  void insert(UserLocation location);

  void deleteById(String id);

  List<UserLocation> getAll();
}
