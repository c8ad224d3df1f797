/*
 * Runs a block with its thread priority raised one step and restores the earlier value afterwards.
 * Priority changes go through TurboInit when it is enabled for thread priority, and through
 * Process otherwise.
 */
@file:JvmName("TicketInitThreadManagerKt")

package com.bytedance.android.sdk.bdticketguard.init

import android.os.Process
import com.bytedance.android.sdk.bdticketguard.TGLog
import com.mimenix.performance.thread.TurboInit

fun runWithBoostedPriority(func: () -> Unit) {
    val currentThreadId = Process.myTid()
    var lastPriority: Int? = null
    // If reading the priority fails, lastPriority stays null and the restore step is skipped. For
    // example, priority 10 is set to 9 here and back to 10 later.
    try {
        lastPriority = Process.getThreadPriority(currentThreadId)
        // 降低线程优先级数值，则增加优先级
        setThreadPriority(currentThreadId, lastPriority - 1)
    } catch (e: Throwable) {
        TGLog.info("InitTaskManager", "setThreadPriority failed", e)
    }
    // Runs even when boosting failed. The call is not inside a finally, so an exception from func
    // propagates before the restore step.
    func()
    try {
        lastPriority?.let { setThreadPriority(currentThreadId, it) }
    } catch (e: Throwable) {
        TGLog.info("InitTaskManager", "restoreThreadPriority failed", e)
    }
}

fun setThreadPriority(tid: Int, priority: Int) {
    if (TurboInit.enable && TurboInit.enableThreadPriority) {
        TurboInit.setThreadPriority(tid, priority)
    } else {
        Process.setThreadPriority(tid, priority)
    }
}
