/*
 * Times named stages with SystemClock.elapsedRealtime and, once every finish stage of a registered
 * event has completed, reports the event's total time and per-stage durations. startStage records
 * a stage's start. A stage registered as an event's start stage also resets that event's other
 * stages and stamps the event start time. finishStage fills in the duration. When the stage is one
 * of an event's finish stages and all of them have nonnegative durations, it calls reportEvent.
 * reportEvent builds a PerformanceInfo with stage starts relative to the event start, clears the
 * event's state, sends durations as report params, logs JSON and may show a toast.
 */
package com.mimenix.core.utils.performance

import android.os.SystemClock
import com.bytedance.keva.Keva
import com.mimenix.config.DraftLoad24Q3Setting
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.toJson7
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.util.log.BaseLogUtils
import com.mimenix.util.showToast
import java.util.concurrent.ConcurrentHashMap

object PerformanceLog {

    /**
     * Keyed by stage; an entry holds its elapsed-realtime start and duration -1 until finishStage
     * fills it in, and is removed when its event restarts or is reported.
     */
    private val stageInfos = ConcurrentHashMap<StageDefine, StageInfo>()
    private val eventStartTimes = ConcurrentHashMap<PerformanceEvent, Long>()
    private val startStageEvents = ConcurrentHashMap<StageDefine, PerformanceEvent>()
    private val finishStageEvents = ConcurrentHashMap<StageDefine, PerformanceEvent>()
    /**
     * Extra report params per event; reportEvent merges stage durations into the entry and then
     * removes it.
     */
    private val eventReportParams = ConcurrentHashMap<PerformanceEvent, HashMap<String, Any?>>()

    val switchSP: Keva by lazy {
        Keva.getRepo("performance-optimize")
    }

    /**
     * Read from config once, on first access; init and both public entry points gate on it.
     */
    private val reportByPerformanceEvent: Lazy<Boolean> = lazy {
        obtainConfig(DraftLoad24Q3Setting::class).report
    }

    val isReportByPerformanceEvent: Boolean
        get() {
            return reportByPerformanceEvent.value
        }

    /**
     * Runs once when the object is first used, so the flag at that moment decides whether any
     * event can start or report.
     */
    init {
        if (isReportByPerformanceEvent) {
            listOf(
                PerformanceEvent.DRAFT_LOAD_TIME,
            ).forEach { event ->
                startStageEvents[event.startStage] = event
                event.finishStages.forEach { stage ->
                    finishStageEvents[stage] = event
                }
            }
        }
    }

    /**
     * A stored show_toast switch wins; without one, toasts follow whether logging is enabled.
     */
    private fun shouldShowToast(): Boolean {
        return switchSP.getBoolean(
            "show_toast",
            BaseLogUtils.isLogEnabled
        )
    }

    fun startStage(stage: StageDefine) {
        if (!isReportByPerformanceEvent) return
        // An event's start stage is re-recorded on every call, restarting the event; other stages
        // started twice keep their first start time.
        if (startStageEvents.keys.contains(stage)) {
            startStageEvents[stage]?.let {
                val stageInfo = StageInfo(stage.key, SystemClock.elapsedRealtime(), -1)
                stageInfos[stage] = stageInfo
                startEvent(it)
                return
            }
        }
        if (stageInfos.keys.contains(stage)) {
            BLog.info("PerformanceLog", "$stage  do again")
            return
        }
        val stageInfo = StageInfo(stage.key, SystemClock.elapsedRealtime(), -1)
        stageInfos[stage] = stageInfo
    }

    fun finishStage(stage: StageDefine) {
        if (!isReportByPerformanceEvent) return
        // A stage finished without a prior start records nothing; e.g. start 1000 and finish 1250
        // give duration 250.
        stageInfos[stage]?.let { stageInfo ->
            stageInfos[stage] =
                stageInfo.copy(duration = SystemClock.elapsedRealtime() - stageInfo.start)
        }
        if (!finishStageEvents.keys.contains(stage)) {
            return
        }
        // The event reports only once every finish stage is present with a nonnegative duration,
        // i.e. has been both started and finished since the event began.
        var containsAllStages = true
        finishStageEvents[stage]?.finishStages?.forEach {
            if (!stageInfos.keys.contains(it) || stageInfos[it] == null) {
                containsAllStages = false
                return@forEach
            }
            if (stageInfos[it]?.duration ?: 0L < 0L) {
                containsAllStages = false
                return@forEach
            }
        }
        if (!containsAllStages) {
            return
        }
        finishStageEvents[stage]?.let {
            reportEvent(it)
        }
    }

    /**
     * Drops the event's other stages so leftovers from an earlier run cannot count toward this
     * one; the lock keeps this apart from reportEvent's collect-and-clear.
     */
    private fun startEvent(event: PerformanceEvent) = synchronized(this) {
        event.stages.forEach {
            if (it != event.startStage) {
                stageInfos.remove(it)
            }
        }
        val startTime = SystemClock.elapsedRealtime()
        eventStartTimes[event] = startTime
    }

    private fun reportEvent(event: PerformanceEvent) {
        var startTime = 0L
        // Total is -1 when the event never started; then startTime stays 0 and stage starts stay
        // absolute.
        val allTime = eventStartTimes[event]?.let {
            startTime = it
            SystemClock.elapsedRealtime() - it
        } ?: -1L

        val stages = arrayListOf<StageInfo>()

        val info = PerformanceInfo(event.event, allTime, stages)

        synchronized(this) {
            eventStartTimes.remove(event)
            event.stages.forEach {
                // Stage starts become relative to the event start, e.g. event at 5000 and stage at
                // 5120 give 120; every stage of the event is cleared afterward.
                stageInfos[it]?.let { stageInfo ->
                    stages.add(stageInfo.copy(start = stageInfo.start - startTime))
                }
                stageInfos.remove(it)
            }
        }

        if (event.reportEvent.isNotEmpty()) {
            val params = eventReportParams[event] ?: hashMapOf()
            synchronized(this) {
                info.stages?.forEach {
                    // Each stage's duration goes under its name, overwriting any existing param
                    // with that key; a null name maps to the empty key.
                    params[it.name ?: ""] = it.duration
                }
                eventReportParams.remove(event)
            }
            ReportManagerWrapper.reportEvent(event.reportEvent, params)
        }

        BLog.info("PerformanceLog", "PERFORMANCE_INFO_${info.toJson7()}")
        if (shouldShowToast()) {
            when (event) {
                PerformanceEvent.DRAFT_LOAD_TIME -> {
                    logDraftStageDurations(info, stages)
                }

                else -> {
                    // 其它性能埋点打印在Toast上
                    showToast(info.event + "耗时:" + info.time + "ms")
                }
            }
        }
    }

    /**
     * Reached only for DRAFT_LOAD_TIME when toasts are on; branches on each stage key for the five
     * draft-loading stages.
     */
    private fun logDraftStageDurations(info: PerformanceInfo, stages: List<StageInfo>) {
        stages.forEach { stage ->
            when (stage.name) {
                StageDefine.DRAFT_CHECK_PROJECT_MATERIALS.key -> {
                    stage.duration
                }

                StageDefine.DRAFT_MIDDLE_INIT_DRAFT.key -> {
                    stage.duration
                }

                StageDefine.DRAFT_INIT_VE_PLAYER.key -> {
                    stage.duration
                }

                StageDefine.DRAFT_RENDER_FIRST_FRAME.key -> {
                    stage.duration
                }

                StageDefine.DRAFT_RENDER_FROM_CLICK.key -> {
                    stage.duration
                }
            }
        }
    }
}
