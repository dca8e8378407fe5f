/*
 * Represents one entry in a coroutine event loop's delayed-task heap, ordered by nanoTime. _heap
 * holds either the queue the entry sits in or the DISPOSED marker, and index is its slot in that
 * queue, starting at -1 before the task is added. scheduleOn inserts the task and dispose removes
 * and marks it. Both lock the task first and the queue second, so the lock order stays the same.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue;
import kotlinx.coroutines.internal.ThreadSafeHeap;

public abstract class DelayedTask implements Runnable, Comparable, DisposableHandle {
    private volatile Object _heap;
    public long nanoTime;
    public int index;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.index = -1;
    }

    // Returns 0 when scheduled, 1 when the event loop no longer accepts tasks, 2 when this task was disposed.
    public final int scheduleOn(long now, DelayedTaskQueue queue, EventLoopImplBase eventLoop) {
        synchronized (this) {
            if (this._heap == AppStartup.DISPOSED) {
                return 2;
            }
            synchronized (queue) {
                DelayedTask[] tasks = queue.tasks;
                DelayedTask first = tasks != null ? tasks[0] : null;
                final int initMarker = EventLoopImplBase.INIT_MARKER;
                boolean accepting = true;
                // A nonzero completed flag on the event loop means the loop takes no more tasks,
                // which gives result 1.
                if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, EventLoopImplBase.COMPLETED_OFFSET) != 0) {
                    accepting = false;
                }
                if (accepting) {
                    // timeNow only moves forward and never past the earliest queued task. With
                    // timeNow 100, the first task at 90 and now 120, now drops to 90 and timeNow
                    // stays 100.
                    if (first == null) {
                        queue.timeNow = now;
                    } else {
                        long firstTime = first.nanoTime;
                        if (firstTime - now < 0) {
                            now = firstTime;
                        }
                        if (now - queue.timeNow > 0) {
                            queue.timeNow = now;
                        }
                    }
                    // A task due before timeNow is pulled up to it, so an entry at 80 becomes 100.
                    // Comparing by subtraction keeps the order correct when long nanoTime values
                    // wrap around.
                    if (this.nanoTime - queue.timeNow < 0) {
                        this.nanoTime = queue.timeNow;
                    }
                    queue.add(this);
                    return 0;
                } else {
                    return 1;
                }
            }
        }
    }

    public final void setHeap(DelayedTaskQueue queue) {
        if (this._heap != AppStartup.DISPOSED) {
            this._heap = queue;
            return;
        }
        UnreachableHelper.fail("Failed requirement.");
    }

    @Override
    public final int compareTo(Object obj) {
        DelayedTask other = (DelayedTask) obj;
        long diff = this.nanoTime - other.nanoTime;
        return diff > 0 ? 1 : diff < 0 ? -1 : 0;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            if (obj != AppStartup.DISPOSED) {
                ThreadSafeHeap heap = null;
                if (obj instanceof DelayedTaskQueue) {
                    heap = (DelayedTaskQueue) obj;
                }
                if (heap != null) {
                    synchronized (heap) {
                        // Re-checks membership under the heap lock before removing the slot
                        // recorded in index.
                        if (this._heap instanceof ThreadSafeHeap) {
                            heap.removeAt(this.index);
                        }
                    }
                }
                this._heap = AppStartup.DISPOSED;
            }
        }
    }

    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + ']';
    }
}
