/*
 * Thin stand-in: the shrunk name under which the first commit calls the Kotlin standard library.
 * It only hands on to the real class (kotlin-stdlib); it keeps the callers' lines as they stand.
 */
package q.t.b;

/** kotlin.jvm.functions.Function0 (the shrunk code keeps its invoke). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
