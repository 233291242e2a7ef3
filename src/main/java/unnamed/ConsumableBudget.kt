/*
 * Keeps a signed count of outstanding work units and a ring-buffer queue of pending tasks that is
 * created on first use. addUnit raises the count and consume lowers it by the same weight. consume
 * calls the subclass's onEmpty once the count drops to zero or below, but only after a plain unit
 * has been added. enqueue and dequeueAndRun share the TaskQueue's head and tail indices.
 */
package unnamed

abstract class ConsumableBudget : BaseDispatcher() {
    @JvmField
    var count: Long = 0
    @JvmField
    var queue: TaskQueue? = null
    @JvmField
    var notifyWhenEmpty = false

    fun consume(flagged: Boolean) {
        count = count - unitFor(flagged)
        if (count <= 0 && notifyWhenEmpty) onEmpty()

    }

    // a true flag weighs 2^32 plain units
    fun unitFor(flagged: Boolean): Long {
        return if (flagged) 4294967296L else 1L
    }

    fun addUnit(flagged: Boolean) {
        count += unitFor(flagged)

        // Only plain units arm notifyWhenEmpty, so adding only flagged units never lets consume
        // call onEmpty.
        if (!flagged) {
            notifyWhenEmpty = true
        }

    }

    fun enqueue(task: PendingTask?) {
        var queue = this.queue
        if (queue == null) {
            queue = TaskQueue()
            this.queue = queue
        }
        @Suppress("UNCHECKED_CAST")
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        // ring buffer: wrap the tail, grow once it meets the head
        queue.tail = (tail + 1) and (elements.size - 1)
        // When the wrapped tail meets the head, the buffer is full, so it grows right away.
        if (queue.tail == queue.head) {
            queue.grow()
        }
    }

    fun dequeueAndRun(): Boolean {
        var runnable: PendingTask? = null

        val queue = this.queue ?: return false

        val head = queue.head
        if (head != queue.tail) {
            @Suppress("UNCHECKED_CAST")
            val elements = queue.elements as Array<Any?>
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            runnable = element as PendingTask
        }

        // The task runs after its slot is freed and head has advanced, so a task that enqueues
        // more work sees a consistent queue.
        runnable?.run()

        return runnable != null


    }

    abstract val thread: Thread?

    abstract fun onEmpty()

}
