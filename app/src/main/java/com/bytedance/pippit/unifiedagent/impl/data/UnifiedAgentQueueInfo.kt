package com.bytedance.pippit.unifiedagent.impl.data

/**
 * Queue position of one agent run, as the thread snapshot reports it.
 */
data class UnifiedAgentQueueInfo(
    val taskStatus: Int? = null,
    val taskRank: Long? = null,
    val taskTotalRank: Long? = null,
    val expectedWaitTimeSeconds: Long? = null,
    val estimatedTimeSeconds: Long? = null,
    val processStartTimeSeconds: Long? = null,
    val isHideRank: Boolean = false,
    val isShowCancelUi: Boolean = false,
    val speedUpRunStatus: String? = null,
    val scheduleQueueType: String? = null,
) {
    val taskQueueLength: Long?
        get() = taskTotalRank

    val isHideRankEnabled: Boolean
        get() = isHideRank

    val isIdle: Boolean
        get() = scheduleQueueType == "idle"

    fun isShowCancelUiEnabled(): Boolean = isShowCancelUi
}
