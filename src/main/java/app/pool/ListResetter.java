package app.pool;

import java.util.List;

/**
 * Resets a list by clearing it.
 */
public class ListResetter implements Pools.Resetter<List<Object>> {

    @Override
    public void reset(List<Object> instance) {
        // Empties the list in place so the same object can be reused without its previous
        // contents.
        instance.clear();
    }

}
