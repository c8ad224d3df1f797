/*
 * Immutable record of one report attempt: its request, path, timeout and trigger stage, plus start
 * times taken from both the elapsed-realtime and uptime clocks when the record is built.
 */
package com.bytedance.badger.network

import android.os.SystemClock
import com.bytedance.badger.data.BadgerRequest
import com.bytedance.badger.monitor.TriggerStage
import java.util.concurrent.atomic.AtomicLong

/**
 * 每次上报链路的上下文信息。
 */
data class ReportContext(
    val request: BadgerRequest,
    val path: String,
    val timeout: Int,
    val triggerStage: TriggerStage,
    val isTimeoutRetry: Boolean = false,
    val startTime: Long = SystemClock.elapsedRealtime(),
    val startUptime: Long = SystemClock.uptimeMillis(),
    val timeoutElapsedTimeMs: AtomicLong = AtomicLong(0)
) {
    /**
     * elapsedRealtime keeps counting through deep sleep, but uptimeMillis does not, so a gap
     * between these two results shows time the device spent asleep.
     */
    fun elapsedSinceStart(): Long = SystemClock.elapsedRealtime() - startTime
    fun uptimeSinceStart(): Long = SystemClock.uptimeMillis() - startUptime
}
