/*
 * Routes the standard size() of a Collection to an abstract getSize(), which each subclass
 * implements; size() is final and cannot be overridden.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractIntCollection extends AbstractCollection implements Collection, SizeProvider {
    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return getSize();
    }

    public abstract int getSize();
}
