/*
 * Thin stand-in: the shrunk name under which the first commit calls the Kotlin standard library.
 * It only hands on to the real class (kotlin-stdlib); it keeps the callers' lines as they stand.
 */
package q.t.b;

/** A second shrunk name of kotlin.jvm.functions.Function1. */
public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
