/*
 * Records how long named export stages take within one report session. startSession clears earlier
 * data and sets the id, startStage stamps a start time, and endStage turns that stamp into a cost
 * that the getters sum, look up or serialize to JSON.
 */
package com.ralmedor.edit.export.report

import com.google.gson.Gson
import com.mimenix.log.BLog

/**
 * 导出阶段跟踪器
 * 用于跟踪导出过程中各阶段的耗时
 */
class ExportStageTracker {

    companion object {
        private const val TAG = "ExportStageTracker"
    }

    /**
     * Start stamps stay after endStage, so calling endStage twice for one start stores the later,
     * longer cost.
     */
    private val stageStartTimes = mutableMapOf<String, Long>()
    private val stageCosts = mutableMapOf<String, Long>()
    var sessionId: String = ""
        private set

    /**
     * 获取总耗时（毫秒）
     */
    fun getTotalCost(): Long {
        // Adds up the stage costs rather than measuring from the first start to the last end, so
        // overlapping stages are counted twice; returns 0 when nothing is recorded.
        return stageCosts.values.sum()
    }

    /**
     * 获取阶段耗时（毫秒），未记录时为 -1
     */
    fun getStageDuration(stageName: String): Long {
        return stageCosts[stageName] ?: -1L
    }

    /**
     * 获取阶段耗时 JSON 字符串
     */
    fun getStageCostsJson(): String {
        val gson = Gson()
        return gson.toJson(stageCosts)
    }

    /**
     * 重置跟踪器
     */
    fun reset() {
        stageStartTimes.clear()
        stageCosts.clear()
        BLog.debug(TAG, "Stage tracker reset")
    }

    /**
     * 开始一个新的上报 Session
     */
    fun startSession(sessionId: String) {
        reset()
        this.sessionId = sessionId
    }

    /**
     * 开始计时阶段
     */
    fun startStage(stageName: String) {
        stageStartTimes[stageName] = System.currentTimeMillis()
        BLog.debug(TAG, "Stage started: $stageName")
    }

    /**
     * 结束计时阶段
     */
    fun endStage(stageName: String) {
        val startTime = stageStartTimes[stageName]
        if (startTime != null) {
            val cost = System.currentTimeMillis() - startTime
            stageCosts[stageName] = cost
            BLog.debug(TAG, "Stage completed: $stageName, cost: ${cost}ms")
        }
    }
}
