/*
 * Thin stand-in: a shrunk holder of static helpers from androidx (Room's CursorUtil), the Kotlin
 * standard library and kotlinx.coroutines that the first commit calls. It only hands on to the real functions; it keeps
 * the callers' lines as they stand.
 */
package j.b.k;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class w_2 {
    private w_2() {
    }

    /** CursorUtil.getColumnIndexOrThrow. */
    public static int a(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }

    /** kotlin.LazyKt.lazy(mode, initializer). */
    public static <T> Lazy<T> a(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** Job.cancel(cause) with its default arguments (the int masks them). */
    public static void a(Job job, CancellationException cause, int defaults, Object marker) {
        job.cancel((defaults & 1) != 0 ? null : cause);
    }

    /** CollectionsKt.throwIndexOverflow(). */
    public static void c() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
