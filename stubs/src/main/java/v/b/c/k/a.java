/*
 * Thin stand-in: the shrunk name under which the first commit calls Koin 2.1.6 (io.insert-koin).
 * It only hands on to the real Koin class; it keeps the callers' lines as they stand.
 */
package v.b.c.k;

/** org.koin.core.qualifier.Qualifier. */
public interface a extends org.koin.core.qualifier.Qualifier {
}
