/*
 * Holds a menu entry's id and name; the constructor sets id from its second int argument, id1, and
 * requires a non-null name.
 */
package app.model;

import q.t.c.Intrinsics;

public final class MenuItem2 {
    public int id;
    public String name;

    public MenuItem2(int id, int id1, String name) {
        if(name != null) {
            this.id = id1;
            this.name = name;

            return;
        } else {
            Intrinsics.a("name");
            throw null;
        }
    }



    public final String getName() {
        return this.name;
    }
}
