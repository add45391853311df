package l.b;

/**
 * Provider marker interface.
 */
public interface b<T> extends javax.inject.Provider<T> {}
