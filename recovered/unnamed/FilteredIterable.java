package unnamed;

import java.util.Iterator;

/**
 * Filtered view over a sequence. Construction evaluates nothing, and each iterator() starts a
 * fresh pass using the predicate and keepMatching.
 */
public final class FilteredIterable implements ItemSequence {
    public final ItemSequence sequence;
    public final boolean keepMatching;
    public final UnaryFunction predicate;

    public FilteredIterable(ItemSequence sequence, boolean keepMatching, UnaryFunction predicate) {
        this.sequence = sequence;
        this.keepMatching = keepMatching;
        this.predicate = predicate;
    }

    @Override // unnamed.ItemSequence
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
