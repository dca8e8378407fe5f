/*
 * A base set that routes size() to an abstract getSize() and keeps add abstract. Each subclass
 * must supply both of these, along with the iterator that AbstractSet requires.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedAbstractSet extends AbstractSet implements Set, CollectionMarker {
    public SizedAbstractSet() {}

    public abstract int getSize();

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return getSize();
    }

    @Override
    public abstract boolean add(Object element);

    public SizedAbstractSet(int i) {}
}
