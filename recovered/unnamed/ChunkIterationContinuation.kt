/*
 * Walks a hash table's control words eight bytes per group and hands each filled slot's item to
 * the collector held in scope, suspending after every emit. The first call picks the control array
 * and item source from captured by variant. Later calls resume from the saved group, slot and
 * bits. Variant 0 emits key and value pairs, and the others emit one array entry per slot.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChunkIterationContinuation(
    private val captured: Any,
    completion: Continuation<Any?>?,
    private val variant: Byte
) : SuspendLambdaBase(completion), Function2<Any?, Any?, Any?> {
    private var scope: Any? = null
    /**
     * False until the first emit; decides between starting a fresh scan and resuming after the
     * last emitted slot.
     */
    private var started = false
    /**
     * One Long per group; each byte of it is the control byte of one slot.
     */
    private var controls = LongArray(0)
    private var table: Any? = null
    private var lastGroup = 0
    private var group = 0
    /**
     * Number of slots scanned in the current group: 8, or 7 for lastGroup.
     */
    private var occupied = 0
    private var slot = 0
    private var bits = 0L

    override fun create(value: Any?, completion: Continuation<Any?>) =
        ChunkIterationContinuation(captured, completion, variant).also { it.scope = value }

    override fun invoke(p1: Any?, p2: Any?) =
        (create(p1, p2 as Continuation<Any?>) as ChunkIterationContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        RuntimeUtils.throwOnFailure(result)
        var found = false
        if (started) {
            // Continue with the slot after the one emitted last
            while (true) {
                // Drops the byte of the slot that was just emitted, so the low byte belongs to the
                // next slot.
                bits = bits shr 8
                if (++slot >= occupied) {
                    // Only a full group that is not the last moves on to the next group; otherwise
                    // the iteration ends.
                    if (occupied == 8 && group != lastGroup) {
                        group++
                        break
                    }
                    return Unit
                }
                if ((bits and 0xFFL) < 0x80L) {
                    found = true
                    break
                }
            }
        } else {
            when (variant) {
                0.toByte() -> (captured as TableHolder).let { controls = it.map.metadata; table = it }
                1.toByte() -> (captured as TableHolder).let { controls = it.map.metadata; table = it.map.keys }
                2.toByte() -> (captured as MapHolder).let { controls = it.set.metadata; table = it.set.elements }
                else -> (captured as SetHolder).let { controls = it.map.metadata; table = it.map.values }
            }
            // An array with fewer than two words yields nothing; an empty one gives -2 and returns
            // at once.
            lastGroup = controls.size - 2
            if (lastGroup < 0) return Unit
            group = 0
        }
        if (!found) {
            scan@ while (true) {
                // Eight control bytes per group; a byte below 0x80 marks a filled slot
                bits = controls[group]
                // Unless every byte has its top bit set and its lowest bit clear, the group may
                // hold a filled slot and is scanned byte by byte.
                if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for groups before lastGroup and 7 for lastGroup: when group equals
                    // lastGroup, the difference 0 inverts to -1, whose top bit is 1.
                    occupied = 8 - ((group - lastGroup).inv() ushr 31)
                    slot = 0
                    while (slot < occupied) {
                        if ((bits and 0xFFL) < 0x80L) break@scan
                        bits = bits shr 8
                        slot++
                    }
                    if (occupied != 8) return Unit
                }
                if (group == lastGroup) return Unit
                group++
            }
        }
        // Group 2, slot 3 gives index 19.
        val index = (group shl 3) + slot
        @Suppress("UNCHECKED_CAST")
        val item: Any? = when (variant) {
            0.toByte() -> (table as TableHolder).map.let { m -> EntryPair(m.keys[index], m.values[index]) }
            else -> (table as Array<Any?>)[index]
        }
        // Set before emitting, so that the next call resumes instead of restarting.
        started = true
        (scope as FlowCollectorLike).emitValue(this, item)
        return COROUTINE_SUSPENDED
    }
}
