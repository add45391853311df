/*
 * Thin stand-in: the shrunk name under which the first commit calls androidx Room (room-runtime 2.3.0).
 * It only hands on to the real class; it keeps the callers' lines as they stand.
 */
package j.s;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.room.EntityDeletionOrUpdateAdapter: c() is createQuery, a(..) is bind. */
public abstract class b<T> extends EntityDeletionOrUpdateAdapter<T> {
    public b(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    public abstract void a(j.u.a.f_2 statement, T entity);

    @Override
    protected String createQuery() {
        return c();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, T entity) {
        a(new j.u.a.f_2(statement), entity);
    }
}
