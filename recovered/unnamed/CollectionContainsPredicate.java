/*
 * Wraps a fixed collection as a one-argument function that returns a Boolean by passing the
 * collection and the argument to one of five static helpers, picked by $$type.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Boolean predicate over $elements chosen by $$type; type 3 needs arg to be a List and types 4 and
 * up a Set, otherwise the cast throws ClassCastException.
 */
public final class CollectionContainsPredicate implements Function1 {
    public final byte $$type;
    /**
     * Passed as the first argument in every branch; the class itself never modifies it.
     */
    public final Collection $elements;

    public CollectionContainsPredicate(Collection elements, byte type) {
        this.$$type = type;
        this.$elements = elements;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.$$type) {
            case 0:
                // Types 0 to 2 pass arg through uncast, so an argument of any type reaches the
                // helper.
                return Boolean.valueOf(AbstractPersistentList.b(this.$elements, arg));
            case 1:
                return Boolean.valueOf(AbstractPersistentList.a(this.$elements, arg));
            case 2:
                return Boolean.valueOf(PersistentVectorBuilder.a(this.$elements, arg));
            case 3:
                return Boolean.valueOf(SnapshotStateList.b(this.$elements, (List) arg));
            default:
                // Every type value other than 0 to 3 lands here, including negative values, since
                // $$type is a byte.
                return Boolean.valueOf(SnapshotStateSet.a(this.$elements, (Set) arg));
        }
    }
}
