/*
 * Creates threads through Fresco's PriorityThreadFactory with priority 0 and keeps a weak
 * reference to each one. Live pool threads can then be inspected for stack traces, while threads
 * that have ended can still be garbage-collected. Both readers snapshot the list and skip
 * references that are already cleared.
 */
package com.mimenix.core.image.thread

import com.facebook.imagepipeline.core.PriorityThreadFactory
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadFactory

class FrescoThreadFactory protected constructor() : ThreadFactory {

    // Fresco's PriorityThreadFactory is final, so it is wrapped rather than extended.
    private val priorityThreadFactory = PriorityThreadFactory(0)

    private val threads = CopyOnWriteArrayList<WeakReference<Thread>>()

    private var poolName: String? = null

    fun getStackTraces(): List<Array<StackTraceElement>> {
        return threads.toList().mapNotNull { it.get() }.map { it.stackTrace }
    }

    fun describeThreads(): List<String> {
        // The index counts only threads still alive, so one thread's number can shift as earlier
        // threads are collected.
        return threads.toList().mapNotNull { it.get() }.mapIndexed { index, it ->
            "pool: $poolName-$index, stack: ${it.stackTrace.joinToString("\n")}"
        }
    }

    override fun newThread(runnable: Runnable): Thread {
        val thread = priorityThreadFactory.newThread(runnable)
        threads.add(WeakReference(thread))
        return thread
    }
}
