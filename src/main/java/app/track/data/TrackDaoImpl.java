/*
 * Maps Track objects to rows of the tblTracks table through the RoomDatabase given to the
 * constructor. The constructor builds three statement helpers: insert, delete by trackId, and
 * update by trackId. Each write method asserts that it is not suspending a transaction, opens a
 * transaction, runs one helper, and marks success only if that helper returns. endTransaction in
 * finally then commits the write, or drops it after a throw. getAll rebuilds each Track through
 * its constructor, so its null checks also apply to every row read.
 */
package app.track.data;

import android.database.Cursor;

import j.b.k.w_2;
import androidx.room.RoomDatabase;
import j.s.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("ALL")
public final class TrackDaoImpl implements TrackDao {
  public final RoomDatabase __db;

  public final j.s.c<Track> __insertionAdapterOfTrack;

  public final j.s.b<Track> __deletionAdapterOfTrack;

  public final j.s.b<Track> __updateAdapterOfTrack;

  public TrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrack = new j.s.c<Track>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) stores id 0 as NULL, so a new Track that was never given an id is written
        // with a NULL trackId, while id 12 stays 12.
        return "INSERT OR ABORT INTO `tblTracks` (`trackId`,`name`,`display_name`,`duration`,`distance`,`speed`,`date`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void a(j.u.a.f_2 stmt, Track value) {
        stmt.a(1, value.id);
        // The fields are public and non-final, so they can become null after the constructor's
        // checks; these branches cover that case.
        if (value.name == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.name);
        }
        if (value.displayName == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.displayName);
        }
        if (value.duration == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.duration);
        }
        if (value.distance == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.distance);
        }
        if (value.speed == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.speed);
        }
        if (value.date == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.date);
        }
        if (value.time == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.time);
        }
      }
    };
    this.__deletionAdapterOfTrack = new j.s.b<Track>(__db) {
      @Override
      public String c() {
        // Only the id is used to match the row; the other fields of the Track passed in play no
        // part in which row is removed.
        return "DELETE FROM `tblTracks` WHERE `trackId` = ?";
      }

      @Override
      public void a(j.u.a.f_2 stmt, Track value) {
        stmt.a(1, value.id);
      }
    };
    this.__updateAdapterOfTrack = new j.s.b<Track>(__db) {
      @Override
      public String c() {
        // trackId appears both in SET (position 1) and in WHERE (position 9). Both take value.id,
        // so the row found by id keeps that same id while the other columns are overwritten.
        return "UPDATE OR ABORT `tblTracks` SET `trackId` = ?,`name` = ?,`display_name` = ?,`duration` = ?,`distance` = ?,`speed` = ?,`date` = ?,`time` = ? WHERE `trackId` = ?";
      }

      @Override
      public void a(j.u.a.f_2 stmt, Track value) {
        stmt.a(1, value.id);
        if (value.name == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.name);
        }
        if (value.displayName == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.displayName);
        }
        if (value.duration == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.duration);
        }
        if (value.distance == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.distance);
        }
        if (value.speed == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.speed);
        }
        if (value.date == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.date);
        }
        if (value.time == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.time);
        }
        // Position 9 is the WHERE key; with id 5, the row whose trackId is 5 is the one changed.
        stmt.a(9, value.id);
      }
    };
  }

  @Override
  public void insert(final Track track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrack.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Track... tracks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All tracks go in under one transaction. If inserting any of them throws, the success mark
      // is never set and the tracks already inserted are not kept either: of three tracks with the
      // second failing, none remain.
      __insertionAdapterOfTrack.insert(Arrays.asList(tracks));
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Track track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrack.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Track track) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrack.handle(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Track> getAll() {
    // SQLite table names are case-insensitive, so TBLTRACKS reads tblTracks. With no ORDER BY, the
    // row order is not fixed by SQL.
    final String _sql = "SELECT * FROM TBLTRACKS";
    final j_2 _statement = j_2.a(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = j.s.p.b.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = w_2.a(_cursor, "trackId");
      final int _cursorIndexOfName = w_2.a(_cursor, "name");
      final int _cursorIndexOfDisplayName = w_2.a(_cursor, "display_name");
      final int _cursorIndexOfDuration = w_2.a(_cursor, "duration");
      final int _cursorIndexOfDistance = w_2.a(_cursor, "distance");
      final int _cursorIndexOfSpeed = w_2.a(_cursor, "speed");
      final int _cursorIndexOfDate = w_2.a(_cursor, "date");
      final int _cursorIndexOfTime = w_2.a(_cursor, "time");
      final List<Track> _result = new ArrayList<Track>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Track _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        final String _tmpDistance;
        _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
        final String _tmpSpeed;
        _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        // The Track constructor rejects null, so a NULL in any text column makes getAll throw. The
        // finally block still closes the cursor.
        _item = new Track(_tmpName,_tmpDisplayName,_tmpDuration,_tmpDistance,_tmpSpeed,_tmpDate,_tmpTime);
        // Set after construction because the constructor takes no id.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.b();
    }
  }
}
