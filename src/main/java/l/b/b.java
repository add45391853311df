package l.b;

/**
 * Provider marker interface.
 */
public interface b<T> extends p.a.a<T> {}
