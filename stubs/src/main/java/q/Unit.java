/*
 * Thin stand-in: the shrunk name under which the first commit calls the Kotlin standard library.
 * It only hands on to the real class (kotlin-stdlib); it keeps the callers' lines as they stand.
 */
package q;

/** kotlin.Unit: the field a is its INSTANCE. */
public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
