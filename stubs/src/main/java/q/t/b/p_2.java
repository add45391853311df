/*
 * Thin stand-in: the shrunk name under which the first commit calls the Kotlin standard library.
 * It only hands on to the real class (kotlin-stdlib); it keeps the callers' lines as they stand.
 */
package q.t.b;

/** kotlin.jvm.functions.Function2, whose invoke the shrunk code implements as a. */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
