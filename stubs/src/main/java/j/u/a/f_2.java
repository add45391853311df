/*
 * Thin stand-in: the shrunk name under which the first commit calls androidx Room (room-runtime 2.3.0).
 * It only hands on to the real class; it keeps the callers' lines as they stand.
 */
package j.u.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/** androidx.sqlite.db.SupportSQLiteStatement with its shrunk bind members. */
public final class f_2 {
    public final SupportSQLiteStatement real;

    public f_2(SupportSQLiteStatement real) {
        this.real = real;
    }

    /** bindNull. */
    public void a(int index) {
        real.bindNull(index);
    }

    /** bindLong. */
    public void a(int index, long value) {
        real.bindLong(index, value);
    }

    /** bindDouble. */
    public void a(int index, double value) {
        real.bindDouble(index, value);
    }

    /** bindString. */
    public void a(int index, String value) {
        real.bindString(index, value);
    }
}
