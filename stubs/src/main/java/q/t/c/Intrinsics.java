/*
 * Thin stand-in: the shrunk name under which the first commit calls the Kotlin standard library.
 * It only hands on to the real class (kotlin-stdlib); it keeps the callers' lines as they stand.
 */
package q.t.c;

public class Intrinsics {
    /** A null argument for a non-null parameter: kotlin.jvm.internal.Intrinsics.checkNotNullParameter. */
    public static void a(String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, parameterName);
    }

    /** checkExpressionValueIsNotNull. */
    public static void a(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwNpe. */
    public static void a() {
        throw new NullPointerException();
    }

    /** areEqual. */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** throwUninitializedPropertyAccessException (a lateinit property read before it was set). */
    public static void b(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkParameterIsNotNull(Object value, String parameterName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
