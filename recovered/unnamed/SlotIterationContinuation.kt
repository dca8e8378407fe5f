package unnamed

/**
 * Yields the set's elements by following its node links from the head, storing each
 * element's index in [cursor] before the element is yielded.
 */
fun SlotIterationContinuation(
    owner: OrderedSetView,
    cursor: IndexCursor,
): suspend SequenceScope<Any?>.() -> Unit = {
    val set = owner.set
    val nodes = set.nodes
    var index = set.head
    // Int.MAX_VALUE marks the end of the chain
    while (index != Int.MAX_VALUE) {
        // Bits 31 to 61 of the node word hold the next index. It is read before the yield.
        val next = (nodes[index] shr 31 and 0x7fffffffL).toInt()
        cursor.current = index
        yield(owner.set.elements[index])
        index = next
    }
}
