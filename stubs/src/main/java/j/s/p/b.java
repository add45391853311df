/*
 * Thin stand-in: the shrunk name under which the first commit calls androidx Room (room-runtime 2.3.0).
 * It only hands on to the real class; it keeps the callers' lines as they stand.
 */
package j.s.p;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.util.DBUtil: a(..) is query. */
public final class b {
    private b() {
    }

    public static Cursor a(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
