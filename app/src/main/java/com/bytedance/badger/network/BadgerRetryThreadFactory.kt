/*
 * Produces the threads for the retry scheduler, each named with a running counter and marked as a
 * daemon thread.
 */
package com.bytedance.badger.network

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Custom thread factory that sets thread names.
 */
class BadgerRetryThreadFactory internal constructor() : ThreadFactory {
    private val threadCounter = AtomicInteger(0)

    override fun newThread(r: Runnable): Thread {
        // incrementAndGet yields 1 first, so names run BadgerRetry-1, BadgerRetry-2, and so on,
        // with no duplicates across threads.
        val thread = Thread(r, "BadgerRetry-${threadCounter.incrementAndGet()}")
        thread.isDaemon = true
        return thread
    }
}
