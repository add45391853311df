/*
 * Thin stand-in: the shrunk name under which the first commit calls androidx Room (room-runtime 2.3.0).
 * It only hands on to the real class; it keeps the callers' lines as they stand.
 */
package j.s;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.room.RoomSQLiteQuery: a(sql, argumentCount) is acquire, b() is release. */
public final class j_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery real;

    private j_2(RoomSQLiteQuery real) {
        this.real = real;
    }

    public static j_2 a(String sql, int argumentCount) {
        return new j_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void b() {
        real.release();
    }

    @Override
    public String getSql() {
        return real.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        real.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return real.getArgCount();
    }
}
