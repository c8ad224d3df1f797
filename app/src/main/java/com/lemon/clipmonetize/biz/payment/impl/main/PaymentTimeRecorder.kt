/*
 * Records the milliseconds elapsed between markStart and markEnd per identifier, keyed as
 * "flowId|identifier" so concurrent flows can keep separate results. Callers first resolve a flow
 * id, which collapses to the default flow when the id is empty or isolation is disabled in
 * settings. Both maps hold immutable snapshots that are swapped atomically. clearFlow drops one
 * flow's entries once that flow is done.
 */
package com.lemon.clipmonetize.biz.payment.impl.main

import com.lemon.clipmonetize.biz.payment.api.data.settings.KmpPaymentQualityPerf
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * PaymentTimeRecorder
 *
 * 支持按流程隔离的耗时统计工具类，避免并发 flow 之间的 key 覆盖。
 * - 可通过全局过程开关控制是否启用隔离能力
 * - 当隔离能力关闭时，一律回落为单一默认流程 key
 * - 当隔离能力开启时，则为每个 flow 维护独立的时间结果与耗时结果
 * - 提供清理接口，避免内存泄漏
 */
object PaymentTimeRecorder {

    // 开始时间，key 为 "flowId|identifier"
    private val startTimes = atomic<Map<String, TimeMark>>(emptyMap())

    // 耗时结果（毫秒），key 结构同上
    private val durations = atomic<Map<String, Long>>(emptyMap())

    private const val DEFAULT_FLOW_ID = "default"

    /**
     * 通过 SettingsManager 判断是否开启隔离能力
     */
    internal val isIsolationEnabled: Boolean
        get() = runCatching {
            (SettingsManager.obtain(KmpPaymentQualityPerf::class)).enableTimeRecorderIsolation
        }.onFailure {
            KMPLog.verbose("PaymentTimeRecorder", "isolationEnabled: obtain settings failed: ${it.message ?: "unknown"}")
        }.getOrDefault(false)

    /**
     * 解析最终可用的 flowId：
     * - 当开关关闭时，一律使用默认流程
     * - 当开关开启时，如果 callerFlowId 非空则按实例隔离，否则使用默认分区
     */
    internal fun resolveFlowId(callerFlowId: String?): String {
        // For example, null or "" gives "default", while "abc" gives "abc" only when isolation is
        // on.
        if (callerFlowId.isNullOrEmpty()) return DEFAULT_FLOW_ID
        if (!isIsolationEnabled) return DEFAULT_FLOW_ID
        return callerFlowId
    }

    /**
     * 清理指定 flow 的所有时间数据，避免内存泄漏
     */
    internal fun clearFlow(flowId: String) {
        // Each map is rebuilt without the keys prefixed by "flowId|" and swapped with
        // compareAndSet, retrying if another thread changed it meanwhile. The two maps are cleared
        // one after the other, not as one atomic step.
        do {
            val currentStartTimes = startTimes.value
            val newStartTimes = currentStartTimes.filterKeys { !it.startsWith("$flowId|") }
        } while (!startTimes.compareAndSet(currentStartTimes, newStartTimes))
        do {
            val currentDurations = durations.value
            val newDurations = currentDurations.filterKeys { !it.startsWith("$flowId|") }
        } while (!durations.compareAndSet(currentDurations, newDurations))
    }

    private fun buildKey(flowId: String, identifier: String): String = "$flowId|$identifier"

    /**
     * 获取指定 key 的耗时（毫秒）。
     * 会限定在 flowId 对应的分区内进行读取。
     */
    internal fun getDuration(identifier: String, flowId: String): Long {
        // A missing entry returns 0, the same value as a measured zero-millisecond duration.
        return durations.value[buildKey(flowId, identifier)] ?: 0L
    }

    /**
     * 标记开始时间。同一 flowId 分区内重复标记会覆盖。
     */
    internal fun markStart(identifier: String, flowId: String) {
        val key = buildKey(flowId, identifier)
        val timeMark = TimeSource.Monotonic.markNow()
        // update retries the copy-and-add on contention, so marks made in parallel for other keys
        // are not lost.
        startTimes.update { currentMap ->
            currentMap + (key to timeMark)
        }
    }

    /**
     * 标记结束时间并更新耗时。若未调用 markStart 则忽略。
     */
    internal fun markEnd(identifier: String, flowId: String) {
        val key = buildKey(flowId, identifier)
        // The start mark is not removed, so a later markEnd for the same key overwrites the
        // duration with the longer time since that start.
        val startTimeMark = startTimes.value[key] ?: return

        val duration = startTimeMark.elapsedNow().inWholeMilliseconds
        durations.update { currentDurations ->
            currentDurations + (key to duration)
        }
    }
}
