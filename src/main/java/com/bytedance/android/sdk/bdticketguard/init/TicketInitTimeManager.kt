/*
 * Records timestamps of the init stages and turns them into a map of durations for logging. Each
 * record call fills its slot only while that slot is unset. It writes a new TimePoints copy into
 * the volatile field, so later calls never overwrite the first value. recordInitFinishTime logs
 * the snapshot together with getInitTimings, so stages recorded after it are missing from that log
 * line. Per-task durations and the task states from TicketInitTaskManager are merged into the same
 * map.
 */
package com.bytedance.android.sdk.bdticketguard.init

import com.bytedance.android.sdk.bdticketguard.TGLog
import java.util.concurrent.ConcurrentHashMap

/**
 * 记录票据守卫SDK初始化阶段的耗时点。
 */
internal object TicketInitTimeManager {

    /**
     * copy() is shallow, so every snapshot shares one ConcurrentHashMap of task durations, and
     * that map is updated in place rather than copied.
     */
    internal data class TimePoints(
        val providedAppStartTime: TimePoint = TimePoint.UNSET,
        val providerOnCreateTime: TimePoint = TimePoint.UNSET,
        val tokenManagerInitTime: TimePoint = TimePoint.UNSET,
        val initFinishTime: TimePoint = TimePoint.UNSET,
        val preInitTime: TimePoint = TimePoint.UNSET,
        val ticketSdkInitTime: TimePoint = TimePoint.UNSET,
        val taskDurations: MutableMap<String, Long> = ConcurrentHashMap()
    )

    @Volatile
    private var timePoints: TimePoints = TimePoints()

    @JvmStatic
    fun recordProvidedAppStartTime(time: Long) {
        /**
         * Only the first valid time is kept; a time of zero or less leaves the slot unset, so a
         * later call can still fill it.
         */
        if (!timePoints.providedAppStartTime.isValid()) {
            timePoints = timePoints.copy(providedAppStartTime = TimePoint.of(time))
        }
    }

    @JvmStatic
    fun recordProviderOnCreateTime() {
        if (!timePoints.providerOnCreateTime.isValid()) {
            timePoints = timePoints.copy(providerOnCreateTime = TimePoint.now())
        }
    }

    @JvmStatic
    fun recordPreInitTime() {
        if (!timePoints.preInitTime.isValid()) {
            timePoints = timePoints.copy(preInitTime = TimePoint.now())
        }
    }

    @JvmStatic
    fun recordTicketSdkInitTime() {
        if (!timePoints.ticketSdkInitTime.isValid()) {
            timePoints = timePoints.copy(ticketSdkInitTime = TimePoint.now())
        }
    }

    @JvmStatic
    fun recordInitFinishTime() {
        if (!timePoints.initFinishTime.isValid()) {
            timePoints = timePoints.copy(initFinishTime = TimePoint.now())
            TGLog.i("TicketInitTimeManager", "recordInitFinishTime: $timePoints}" + "\n" + getInitTimings())
        }
    }

    fun getInitTaskStates(): Map<String, String> {
        val map: MutableMap<String, String> = LinkedHashMap()
        val taskManager = TicketInitTaskManager.instance
        for ((key, value) in taskManager.taskStates) {
            map["${key}_init_state"] = value.toString()
        }
        return map
    }

    @JvmStatic
    fun getInitTimings(): Map<String, Any> {
        val (appCreateTime, appCreateSource) = resolveAppCreateTime()
        // Each entry is a difference in ms: for example, tokenManagerInitTime 1000 and
        // initFinishTime 1250 give sdk_init_time 250, while an unset point on either side gives
        // -1. mutableMapOf keeps this insertion order.
        val map: MutableMap<String, Any> = mutableMapOf(
            "sdk_init_time" to timePoints.tokenManagerInitTime.durationBetween(timePoints.initFinishTime),
            "app_start_init_time" to appCreateTime.durationBetween(timePoints.initFinishTime),
            "ticket_init_time" to timePoints.ticketSdkInitTime.durationBetween(timePoints.initFinishTime),
            "app_create_time_source" to appCreateSource,
            "app_create_to_ticket_init_time" to appCreateTime.durationBetween(timePoints.ticketSdkInitTime),
            "app_create_to_token_init_time" to appCreateTime.durationBetween(timePoints.tokenManagerInitTime),
            "app_create_to_token_preinit_time" to appCreateTime.durationBetween(timePoints.preInitTime),
            "token_init_to_ticket_sdk_init_time" to timePoints.tokenManagerInitTime.durationBetween(timePoints.ticketSdkInitTime)
        )
        timePoints.taskDurations.forEach { (key, value) ->
            map["${key}_init_duration"] = value
        }

        // 扫描 TicketInitTaskManager 中的任务状态
        val taskManager = TicketInitTaskManager.instance
        for ((key, value) in taskManager.taskStates) {
            map["${key}_init_state"] = value.toString()
        }
        return map
    }

    @JvmStatic
    fun recordTokenManagerInitTime() {
        if (!timePoints.tokenManagerInitTime.isValid()) {
            timePoints = timePoints.copy(tokenManagerInitTime = TimePoint.now())
        }
    }

    @JvmStatic
    fun recordTaskDuration(task: String, durationMs: Long, result: String) {
        // Negative durations are clamped to -1, so -40 becomes -1; recording the same task again
        // replaces its earlier duration.
        timePoints.taskDurations[task] = durationMs.coerceAtLeast(-1L)
    }

    private fun resolveAppCreateTime(): Pair<TimePoint, String> {
        return when {
            // A provided start time wins. Otherwise providerOnCreateTime is used even when it is
            // unset, which makes every app-create duration -1 with the source "provider".
            timePoints.providedAppStartTime.isValid() -> timePoints.providedAppStartTime to "provided"

            else -> timePoints.providerOnCreateTime to "provider"
        }
    }
}
