/*
 * Thin stand-in: the shrunk name under which the first commit's copy of Dagger's internals names
 * javax.inject.Provider. It only hands on to the real interface.
 */
package p.a;

public interface a<T> extends javax.inject.Provider<T> {
}
