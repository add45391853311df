/*
 * Thin stand-in: the shrunk name under which the first commit calls androidx lifecycle.
 * It only hands on to the real class; it keeps the callers' lines as they stand.
 */
package j.p;

/** androidx.lifecycle.ViewModel. */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
