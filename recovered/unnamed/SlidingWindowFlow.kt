package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every full window of two consecutive elements of [source], reusing one ring buffer.
 */
suspend fun <T> FlowCollector<RingBuffer<T>>.slidingWindow(source: Iterator<T>) {
    // The same ring instance is emitted every time, so collectors must copy it before the next
    // emission.
    var ring = RingBuffer<T>(arrayOfNulls(2), 0)
    var buf = ring.array
    var cap = ring.capacity
    while (source.hasNext()) {
        if (ring.size == cap) check(false) { "ring buffer is full" }
        buf[(ring.startIndex + ring.size) % cap] = source.next()
        ring.size += 1
        if (ring.size == cap) {
            if (ring.size < 2) {
                // Grow the buffer, but never beyond the window size.
                val oldCapacity = cap
                var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
                val maxCapacity = 2
                if (newCapacity > maxCapacity) newCapacity = maxCapacity
                buf = if (ring.startIndex == 0) buf.copyOf(newCapacity) else ring.toArray(arrayOfNulls<Any?>(newCapacity))
                ring = RingBuffer(buf, ring.size)
                cap = ring.capacity
                buf = ring.array
                continue
            }
            emit(ring)
            // Dropping the oldest element lets the next one complete the following window. For
            // example, 1, 2, 3 emits [1,2], then [2,3].
            ring.removeFirst()
        }
    }
}
