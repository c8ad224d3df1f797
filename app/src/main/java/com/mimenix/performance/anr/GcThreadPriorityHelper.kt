/*
 * Raises the scheduling priority of the runtime's heap-task, reference-queue and finalizer daemon
 * threads when configuration allows it. boostGcThreads checks the feature flag and ThreadLinuxTid
 * support, then climbs to the root thread group and enumerates its threads. For each thread whose
 * name matches an enabled daemon, boostThread resolves the Linux tid and lowers the nice value
 * through setThreadPriority.
 */
package com.mimenix.performance.anr

import android.os.Looper
import android.os.Process
import com.mimenix.log.BLog
import com.mimenix.performance.setting.PerformanceProvider
import com.mimenix.performance.thread.TurboInit

object GcThreadPriorityHelper {

    fun boostGcThreads() {
        BLog.debug(
            "GcThreadPriorityHelper",
            "adjust gc thread priority"
        )

        // This single flag gates the whole feature; the per-daemon flags are read later in
        // boostHeapGcThreads.
        val config = PerformanceProvider.lagOptQ4Config.enableGcThreadBoost
        if (!config) {
            return
        }

        // isSupported also caches the reflective handles that getTid uses, so it must run before
        // any boostThread call; without it getTid returns 0 for every thread and nothing is
        // boosted.
        if (!ThreadLinuxTid.isSupported()) {
            BLog.error(
                "GcThreadPriorityHelper",
                "get linux fail"
            )
            return
        }


        // Any exception thrown while finding or scanning the group is caught here, so it never
        // reaches the caller.
        runCatching {
            findRootThreadGroup()?.let { boostHeapGcThreads(it) }
                ?: BLog.warn(
                    "GcThreadPriorityHelper",
                    "threadGroup null"
                )
        }.onFailure {
        }
    }

    private fun findRootThreadGroup(): ThreadGroup? {
        // Starts from the security manager's group if there is one, else the current thread's
        // group, else the main looper thread's group, then climbs parents so the enumeration
        // covers threads outside the caller's own group.
        var rootGroup: ThreadGroup? =
            (System.getSecurityManager()?.threadGroup ?: Thread.currentThread().threadGroup
            ?: Looper.getMainLooper().thread.threadGroup)

        while (rootGroup?.parent != null) {
            rootGroup = rootGroup.parent
        }


        return rootGroup
    }

    private fun boostHeapGcThreads(threadGroup: ThreadGroup) {
        // activeCount is only an estimate, so the array is doubled to leave room for threads
        // started before enumerate runs; for example, 40 reported threads give 80 slots, and the
        // unused slots stay null and are skipped below.
        val activeCount = threadGroup.activeCount() * 2
        if (activeCount <= 0) {
            BLog.warn(
                "GcThreadPriorityHelper",
                "activeCount 0"
            )
            return
        }

        val threads = arrayOfNulls<Thread>(activeCount)
        threadGroup.enumerate(threads)

        val enableHeap = PerformanceProvider.lagOptQ4Config.boostHeapTaskDaemon
        val enableRef = PerformanceProvider.lagOptQ4Config.boostReferenceQueueDaemon
        val enableFin = PerformanceProvider.lagOptQ4Config.boostFinalizerDaemon

        // Lets the scan stop early: with the heap and finalizer flags on and the reference flag
        // off this is 2, so the loop breaks after the second boosted thread; with all flags off
        // nothing matches and the loop simply runs to the end.
        val expectedCount = listOf(enableHeap, enableRef, enableFin).count { it }
        var matchCount = 0

        for (thread in threads) {
            if (thread == null) continue
            val name = thread.name ?: continue

            // A thread qualifies only when its exact name matches and that daemon's flag is on.
            val shouldBoost = (enableHeap && name == "HeapTaskDaemon") ||
                    (enableRef && name == "ReferenceQueueDaemon") ||
                    (enableFin && name == "FinalizerDaemon")


            if (!shouldBoost) {
                continue
            }

            boostThread(thread)
            matchCount++

            if (matchCount >= expectedCount) {
                BLog.info(
                    "GcThreadPriorityHelper",
                    "finish boost"
                )
                break
            }
        }
    }


    private fun boostThread(thread: Thread) {
        runCatching {
            val name = thread.name

            // Targets are Linux nice values, where lower means higher priority; names other than
            // the three fall back to -8.
            val newPriority = when (name) {
                "HeapTaskDaemon" -> PerformanceProvider.lagOptQ4Config.heapTaskDaemonNice
                "ReferenceQueueDaemon" -> PerformanceProvider.lagOptQ4Config.referenceQueueDaemonNice
                "FinalizerDaemon" -> PerformanceProvider.lagOptQ4Config.finalizerDaemonNice
                else -> -8
            }

            val tid = ThreadLinuxTid.getTid(thread)
            if (tid > 0) {
                val oldPriority = Process.getThreadPriority(tid)
                // Only ever raises priority: a thread at nice 0 with target -8 is set to -8, while
                // one already at -10 is left unchanged.
                if (oldPriority > newPriority) {
                    BLog.info(
                        "GcThreadPriorityHelper",
                        "boost tid:$tid name:$name oldNice:$oldPriority"
                    )
                    setThreadPriority(tid, newPriority)
                }

            } else {
                BLog.warn(
                    "GcThreadPriorityHelper",
                    "boost fail name:$name"
                )
            }
        }.onFailure {
            BLog.warnf(
                "GcThreadPriorityHelper", "boostThread",
                it
            )
        }
    }

    @JvmStatic
    fun setThreadPriority(tid: Int, priority: Int) {
        // Uses TurboInit only when it is both initialized and enabled for thread priority;
        // otherwise falls back to Process.setThreadPriority on the same tid.
        if (TurboInit.initialized && TurboInit.threadPriorityEnabled) {
            TurboInit.setThreadPriority(tid, priority)
        } else {
            Process.setThreadPriority(tid, priority)
        }
    }
}
