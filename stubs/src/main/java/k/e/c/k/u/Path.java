/*
 * Stand-in for Firebase Realtime Database (no registry serves it; its server is not reachable here).
 * It offers the members that the first commit calls, internal and shrunk ones included, and it
 * holds no data: every read reports an empty snapshot.
 */
package k.e.c.k.u;

public final class Path {
    /** The empty path. */
    public static final Path j = new Path("");
    private final String path;

    public Path(String path) {
        // Inner empty segments stay, unlike Firebase.
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public boolean isEmpty() {
        return path.isEmpty();
    }

    /** child(path). */
    public Path b(Path child) {
        return isEmpty() ? child : new Path(path + "/" + child.path);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
