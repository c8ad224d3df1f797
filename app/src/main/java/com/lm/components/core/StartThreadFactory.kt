/*
 * Makes named, non-daemon, maximum-priority threads for a startup thread pool.
 */
package com.lm.components.core

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * 用于线程池初始化使用
 */
class StartThreadFactory : ThreadFactory {

    /**
     * 线程池编号
     */
    private val poolNumber = AtomicInteger(1)

    /**
     * 该线程池创建的线程个数
     */
    private val threadNumber = AtomicInteger(1)

    private val group: ThreadGroup
    private val namePrefix: String

    /**
     * Uses the security manager's thread group when one is installed, otherwise the creating
     * thread's group, and builds the name prefix once per factory.
     */
    init {
        val s = System.getSecurityManager()
        group = if (s != null) s.getThreadGroup() else Thread.currentThread().getThreadGroup()
        namePrefix = "start-pool-" + poolNumber.getAndIncrement() + "-thread-"
    }

    /**
     * A stack size of 0 means the default is used. Daemon status and priority are set afterward
     * because a new thread inherits them from the thread that creates it.
     */
    override fun newThread(r: Runnable): Thread {
        val t = Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0L)

        if (t.isDaemon)
            t.isDaemon = false
        if (t.priority != Thread.MAX_PRIORITY)
            t.priority = Thread.MAX_PRIORITY
        return t
    }
}
