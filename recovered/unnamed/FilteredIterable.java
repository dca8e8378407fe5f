/*
 * A sequence whose iterator() wraps this object in a new FilteredIterator, which carries the
 * source sequence, a predicate and a boolean flag. The constructor only stores them, so no work is
 * done until iteration starts.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class FilteredIterable implements Sequence {
    public final Sequence sequence;
    public final boolean keepMatching;
    public final UnaryFunction predicate;

    public FilteredIterable(Sequence sequence, boolean keepMatching, UnaryFunction predicate) {
        this.sequence = sequence;
        this.keepMatching = keepMatching;
        this.predicate = predicate;
    }

    @Override // kotlin.sequences.Sequence
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
