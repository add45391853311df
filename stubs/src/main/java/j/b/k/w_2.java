/*
 * Thin stand-in: a shrunk holder of static helpers from androidx (Room's CursorUtil) and the Kotlin
 * standard library that the first commit calls. It only hands on to the real functions; it keeps
 * the callers' lines as they stand.
 */
package j.b.k;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class w_2 {
    private w_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int a(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
