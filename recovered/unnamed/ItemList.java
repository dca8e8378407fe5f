/*
 * Items plus an empty flag; the no-argument form is flagged empty yet holds one null element, so
 * test isEmpty, not size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList {
    public final boolean isEmpty;
    public final List items;

    public ItemList() {
        this.isEmpty = true;
        this.items = Collections.singletonList(null);
    }

    public ItemList(ArrayList items) {
        this.isEmpty = false;
        this.items = items;
    }
}
