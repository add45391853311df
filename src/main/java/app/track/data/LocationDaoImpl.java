/*
 * Reads and writes rows of the userLocation table for UserLocation objects through the
 * RoomDatabase given to the constructor. The constructor builds one insert helper and one delete
 * statement, and the three methods all work through that shared database. Each method first calls
 * assertNotSuspendingTransaction. insert and deleteById run inside beginTransaction /
 * setTransactionSuccessful / endTransaction, so a throw before the success mark leaves the write
 * uncommitted. getAll turns cursor rows back into UserLocation objects: null coordinates stay
 * null, but a null text column fails the whole read.
 */
package app.track.data;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import j.b.k.w_2;
import androidx.room.RoomDatabase;
import j.s.j_2;
import j.s.m_2;

import java.util.ArrayList;
import java.util.List;

import q.t.c.i_2;

@SuppressWarnings("ALL")
public final class LocationDaoImpl implements LocationDao {
  public final RoomDatabase __db;

  public final j.s.c<UserLocation> __insertionAdapterOfUserLocation;

  public final m_2 __preparedStmtOfDelete;

  public LocationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Overrides supply the INSERT text in c and, in a, feed the nine placeholders in column-list
    // order. Each nullable field uses the one-argument call when null and the two-argument call
    // with its value otherwise.
    this.__insertionAdapterOfUserLocation = new j.s.c<UserLocation>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) writes an id of 0 as NULL: a new UserLocation with the default id 0 goes in
        // with a NULL id, while id 7 stays 7. OR ABORT stops the statement on a constraint
        // conflict.
        return "INSERT OR ABORT INTO `userLocation` (`id`,`source_latitude`,`source_longitude`,`destination_latitude`,`destination_longitude`,`source`,`destination`,`dateFormatted`,`country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(j.u.a.f_2 stmt, UserLocation value) {
        // id is a primitive int, so it has no null branch, unlike the boxed Doubles and Strings
        // below.
        stmt.a(1, value.id);
        if (value.sourceLatitude == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.sourceLatitude);
        }
        if (value.sourceLongitude == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.sourceLongitude);
        }
        if (value.destinationLatitude == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.destinationLatitude);
        }
        if (value.destinationLongitude == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.destinationLongitude);
        }
        if (value.source == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.source);
        }
        if (value.destination == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.destination);
        }
        if (value.dateFormatted == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.dateFormatted);
        }
        if (value.country == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.country);
        }
      }
    };
    this.__preparedStmtOfDelete = new m_2(__db) {
      @Override
      public String c() {
        // A NULL binding matches no row here, since NULL = anything is never true in SQL, so a
        // null id deletes nothing.
        final String _query = "Delete from userLocation where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserLocation location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserLocation.insert(location);
      // Reached only if the insert returns normally; otherwise endTransaction in the finally block
      // ends the transaction without the success mark and the row is not kept.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, and the release in finally runs
    // after endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<UserLocation> getAll() {
    // Highest id first: stored ids 1, 2, 3 come back as 3, 2, 1.
    final String _sql = "SELECT * FROM userLocation order by id DESC";
    final j_2 _statement = j_2.a(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = j.s.p.b.a(__db, _statement, false, null);
    try {
      // The column indexes are resolved by name once, before the loop, and reused for every row.
      final int _cursorIndexOfId = w_2.a(_cursor, "id");
      final int _cursorIndexOfSourceLatitude = w_2.a(_cursor, "source_latitude");
      final int _cursorIndexOfSourceLongitude = w_2.a(_cursor, "source_longitude");
      final int _cursorIndexOfDestinationLatitude = w_2.a(_cursor, "destination_latitude");
      final int _cursorIndexOfDestinationLongitude = w_2.a(_cursor, "destination_longitude");
      final int _cursorIndexOfSource = w_2.a(_cursor, "source");
      final int _cursorIndexOfDestination = w_2.a(_cursor, "destination");
      final int _cursorIndexOfDateFormatted = w_2.a(_cursor, "dateFormatted");
      final int _cursorIndexOfCountry = w_2.a(_cursor, "country");
      // getCount pre-sizes the list, so an empty table gives an empty list rather than null.
      final List<UserLocation> _result = new ArrayList<UserLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserLocation _item;
        _item = new UserLocation();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // A NULL coordinate stays null instead of turning into 0.0, which keeps "unknown" apart
        // from a real 0.0 position.
        if (_cursor.isNull(_cursorIndexOfSourceLatitude)) {
          _item.sourceLatitude = null;
        } else {
          _item.sourceLatitude = _cursor.getDouble(_cursorIndexOfSourceLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfSourceLongitude)) {
          _item.sourceLongitude = null;
        } else {
          _item.sourceLongitude = _cursor.getDouble(_cursorIndexOfSourceLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
          _item.destinationLatitude = null;
        } else {
          _item.destinationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
          _item.destinationLongitude = null;
        } else {
          _item.destinationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLongitude);
        }
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        // If any of the four text columns is NULL, the code reaches throw null, so one such row
        // makes getAll fail instead of being skipped.
        if (_tmpSource == null) {
          i_2.a("<set-?>");
          throw null;
        } else {
          _item.source = _tmpSource;
        }
        final String _tmpDestination;
        _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
        if (_tmpDestination == null) {
          i_2.a("<set-?>");
          throw null;
        } else {
          _item.destination = _tmpDestination;
        }
        final String _tmpDateFormatted;
        _tmpDateFormatted = _cursor.getString(_cursorIndexOfDateFormatted);
        if (_tmpDateFormatted == null) {
          i_2.a("<set-?>");
          throw null;
        } else {
          _item.dateFormatted = _tmpDateFormatted;
        }
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        if (_tmpCountry == null) {
          i_2.a("<set-?>");
          throw null;
        } else {
          _item.country = _tmpCountry;
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the normal return and the throw paths, so the cursor is closed even when a
      // null text column aborts the loop.
      _cursor.close();
      _statement.b();
    }
  }
}
