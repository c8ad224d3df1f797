/*
 * Builds named threads for executors: each factory instance takes a number from a shared static
 * counter, so the first two factories tagged "jsb" produce "jsb-1-Thread-1", "jsb-1-Thread-2" and
 * "jsb-2-Thread-1".
 */
package com.bytedance.sdk.xbridge.cn.optimize

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class JSBDefaultThreadFactory(factoryTag: String) : ThreadFactory {
    companion object {
        private val poolNumber = AtomicInteger(1)
    }

    private var group: ThreadGroup
    private val threadNumber = AtomicInteger(1)
    private val namePrefix: String

    init {
        val s = System.getSecurityManager()
        group = if (s != null) s.getThreadGroup() else Thread.currentThread().getThreadGroup()
        namePrefix = factoryTag + "-" + poolNumber.getAndIncrement() + "-Thread-"
    }

    override fun newThread(runnable: Runnable): Thread {
        val t = Thread(group, runnable, namePrefix + threadNumber.getAndIncrement(), 0)
        // A new thread inherits daemon status and priority from the thread creating it, so both
        // are reset to non-daemon and normal priority.
        if (t.isDaemon())
            t.setDaemon(false)
        if (t.getPriority() != Thread.NORM_PRIORITY)
            t.setPriority(Thread.NORM_PRIORITY)
        return t
    }
}
