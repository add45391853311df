/*
 * Creates and opens the SQLite database behind AppDataBase and hands out its two DAOs.
 * createOpenHelper defines the version-1 schema, which is applied on first open and can be removed
 * through dropAllTables. onOpen then starts the invalidation tracker built by
 * createInvalidationTracker, so observers of either table hear about changes. The DAO getters each
 * create their DAO on first call, once per database instance.
 */
package ralnelix.gpsnavigation.liveearthmap.RoomDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.track.data.LocationDao;
import app.track.data.LocationDaoImpl;
import app.track.data.TrackDao;
import app.track.data.TrackDaoImpl;

/**
 * Room's implementation of AppDataBase, in the form Room's processor gives it: the two tables whose
 * columns the DAO implementations bind and read.
 */
@SuppressWarnings("ALL")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile so that the double-checked locking in the getters hands other threads a fully built
   * DAO.
   */
  private volatile TrackDao _trackDao;

  private volatile LocationDao _locationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1; Room compares the stored identity hash with these two equal strings to detect a
    // changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblTracks` (`trackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `display_name` TEXT NOT NULL, `duration` TEXT NOT NULL, `distance` TEXT NOT NULL, `speed` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL)");
        // Coordinate columns are REAL and allow NULL, which is how an unset source or destination
        // is stored; the text columns reject NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_latitude` REAL, `source_longitude` REAL, `destination_latitude` REAL, `destination_longitude` REAL, `source` TEXT NOT NULL, `destination` TEXT NOT NULL, `dateFormatted` TEXT NOT NULL, `country` TEXT NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tblTracks`");
        _db.execSQL("DROP TABLE IF EXISTS `userLocation`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker starts, since the tracker works on this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "street_view_schema_1", "street_view_schema_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty; the two table names are what
    // observers can watch.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "tblTracks", "userLocation");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together; if one fails, endTransaction in the finally block rolls back
      // both, because success was never marked.
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters, so new rows get ids above the old ones.
      _db.execSQL("DELETE FROM `tblTracks`");
      _db.execSQL("DELETE FROM `userLocation`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public TrackDao trackDao() {
    // The first check, without the lock, keeps later calls cheap; the second, under the lock,
    // stops two threads from each building a DAO.
    if (_trackDao == null) {
      synchronized (this) {
        if (_trackDao == null) {
          _trackDao = new TrackDaoImpl(this);
        }
      }
    }
    return _trackDao;
  }

  @Override
  public LocationDao userLocationDao() {
    if (_locationDao == null) {
      synchronized (this) {
        if (_locationDao == null) {
          _locationDao = new LocationDaoImpl(this);
        }
      }
    }
    return _locationDao;
  }
}
