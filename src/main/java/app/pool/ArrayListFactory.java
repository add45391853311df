package app.pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory that allocates new array lists.
 */
public class ArrayListFactory implements Pools.Factory<List<Object>> {

    /**
     * Every call allocates a new, empty list for the pool to hand out.
     */
    @Override
    public List<Object> create() {
        return new ArrayList<Object>();
    }

}
