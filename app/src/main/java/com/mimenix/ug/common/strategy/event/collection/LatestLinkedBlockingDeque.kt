/*
 * Bounded FIFO buffer that keeps the newest items: offer drops the oldest element instead of
 * rejecting when full, and take blocks until an element arrives.
 */
package com.mimenix.ug.common.strategy.event.collection

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock

class LatestLinkedBlockingDeque<E>(capacity: Int) {
    private val queue = LinkedBlockingQueue<E>(capacity)
    private val lock = ReentrantLock()

    @Throws(InterruptedException::class)
    fun take(): E {
        return queue.take()
    }

    fun offer(e: E): Boolean {
        val currentLock = lock
        currentLock.lock()
        try {
            // Holding the lock makes check, eviction and insert one step for concurrent offers, so
            // with capacity 3 holding a,b,c, offering d leaves b,c,d.
            if (queue.remainingCapacity() == 0) {
                // 队列已满，移除最早的事件
                queue.poll()
            }
            return queue.offer(e)
        } finally {
            currentLock.unlock()
        }
    }
}
