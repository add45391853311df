/*
 * Thin stand-in: the shrunk name under which the first commit names Kotlin's
 * kotlin.jvm.internal.DefaultConstructorMarker, a parameter type that only marks a constructor.
 */
package q.t.c;

public final class f_2 {
    private f_2() {
    }
}
