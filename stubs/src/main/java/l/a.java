/*
 * Thin stand-in: the shrunk name under which the first commit's copy of Dagger's internals names
 * dagger.Lazy. It only hands on to the real interface.
 */
package l;

public interface a<T> extends dagger.Lazy<T> {
}
