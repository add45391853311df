/*
 * Thin stand-in: the shrunk name under which the first commit calls androidx Room (room-runtime 2.3.0).
 * It only hands on to the real class; it keeps the callers' lines as they stand.
 */
package j.s;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** androidx.room.SharedSQLiteStatement: c() is createQuery. */
public abstract class m_2 extends SharedSQLiteStatement {
    public m_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected String createQuery() {
        return c();
    }
}
