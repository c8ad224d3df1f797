package com.mimenix.performance.anr

import android.os.Looper
import android.os.Process
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap

/**
 * Moves other threads out of the main thread's way while it stutters: the threads named in the ANR
 * monitor config get the nice value configured for them, and get their own back once the stutter
 * ends. It also raises the log writer thread once.
 */
class ThreadPriorityHelper private constructor() {
    private var threadPriorityInfo: Map<String, Int> = emptyMap()
    private var debug = false
    private var mainThreadId = 0

    // The nice value each lowered thread had before, by tid.
    private val originalPriorities = ConcurrentHashMap<Int, Int>()

    fun init(threadPriorityInfo: Map<String, Int>?, debug: Boolean) {
        this.threadPriorityInfo = threadPriorityInfo.orEmpty()
        this.debug = debug
    }

    fun setMainThreadId(mainThreadId: Int) {
        this.mainThreadId = mainThreadId
    }

    /** Lowers each configured thread that is still at a higher priority than configured. */
    fun lowerThreadPriority() {
        if (threadPriorityInfo.isEmpty() || !ThreadLinuxTid.isSupported()) return
        liveThreads().forEach { thread ->
            val nice = threadPriorityInfo[thread.name] ?: return@forEach
            val tid = ThreadLinuxTid.getTid(thread)
            if (tid <= 0 || tid == mainThreadId) return@forEach
            runCatching {
                val old = Process.getThreadPriority(tid)
                if (old < nice) {
                    originalPriorities.putIfAbsent(tid, old)
                    Process.setThreadPriority(tid, nice)
                    logDebug("lower tid:$tid name:${thread.name} $old -> $nice")
                }
            }
        }
    }

    /** Gives every lowered thread its own nice value back. */
    fun restoreThreadPriority() {
        originalPriorities.entries.toList().forEach { (tid, nice) ->
            runCatching { Process.setThreadPriority(tid, nice) }
            originalPriorities.remove(tid)
            logDebug("restore tid:$tid -> $nice")
        }
    }

    /** Raises the log writer thread to the default foreground priority; true once it is raised. */
    fun boostAlogThreadPriority(): Boolean {
        if (!ThreadLinuxTid.isSupported()) return false
        val thread = liveThreads().firstOrNull { it.name?.contains("alog", ignoreCase = true) == true }
            ?: return false
        val tid = ThreadLinuxTid.getTid(thread)
        if (tid <= 0) return false
        return runCatching {
            Process.setThreadPriority(tid, Process.THREAD_PRIORITY_DEFAULT)
            logDebug("boost alog tid:$tid")
        }.isSuccess
    }

    private fun liveThreads(): List<Thread> {
        var group: ThreadGroup? = Thread.currentThread().threadGroup ?: Looper.getMainLooper().thread.threadGroup
        while (group?.parent != null) {
            group = group.parent
        }
        val root = group ?: return emptyList()
        val threads = arrayOfNulls<Thread>(root.activeCount() * 2)
        root.enumerate(threads)
        return threads.filterNotNull()
    }

    private fun logDebug(msg: String) {
        if (debug) {
            BLog.d("ThreadPriorityHelper", msg)
        }
    }

    companion object {
        private val lazyInstance by lazy { ThreadPriorityHelper() }

        @JvmStatic
        fun getInstance(): ThreadPriorityHelper = lazyInstance
    }
}
