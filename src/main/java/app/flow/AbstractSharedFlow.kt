/*
 * Hands out and reclaims subscriber slots under a lock on this object. allocateSlot grows the
 * array on demand and reuses freed slots by scanning from a rotating cursor; freeSlot releases a
 * slot and resumes the continuations that free returns.
 */
package app.flow

import kotlin.coroutines.resume

internal abstract class AbstractSharedFlow<S : SharedFlowSlot> {
    @JvmField
    var slots: Array<S?>? = null
    @JvmField
    var subscriberCount = 0
    @JvmField
    var cursor = 0

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        synchronized(this) {
            val slots = when (val curSlots = slots) {
                null -> createSlotArray().also { slots = it }
                else -> {
                    // When every slot is taken the array doubles: 2 subscribers in 2 slots grow it
                    // to 4, and the new entries stay null until a scan creates them.
                    if (subscriberCount >= curSlots.size) {
                        curSlots.copyOf(curSlots.size * 2).also { slots = it }
                    } else {
                        curSlots
                    }
                }
            }

            // Scan from the cursor, wrapping around, until a slot accepts the allocation.
            var index = cursor
            var slot: S
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                if (slot.allocate(this)) {
                    // The cursor is stored just past the slot taken, so the next scan starts
                    // there.
                    cursor = index
                    break
                }
            }
            subscriberCount++
            return slot
        }
    }

    fun freeSlot(slot: S) {
        synchronized(this) {
            subscriberCount--
            if (subscriberCount == 0) {
                cursor = 0
            }
            // The continuations from free are resumed after the synchronized block ends, outside
            // the lock; null entries are skipped.
            slot.free(this)
        }.forEach { continuation ->
            continuation?.resume(Unit)
        }
    }
}
