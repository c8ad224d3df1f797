/*
 * Holds one run's status snapshot decoded from snake_case JSON, covering its ids, queue rank,
 * expected wait, speed-up and high-demand flags, and nested benefit, generation-stage and
 * queue-info objects.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any of these keys still decodes. Absent keys
 * become null, except isReadyToGenerateVideo, which becomes false, so callers cannot tell a
 * missing flag from an explicit false.
 */
@Serializable
data class RunSnapshot(
    @SerialName("run_id") val runId: String? = null,
    @SerialName("thread_id") val threadId: String? = null,
    @SerialName("task_id") val taskId: String? = null,
    @SerialName("task_status") val taskStatus: String? = null,
    // Queue rank
    @SerialName("task_rank") val taskRank: String? = null,
    @SerialName("task_total_rank") val taskTotalRank: String? = null,
    @SerialName("is_rank_out_of_range") val isRankOutOfRange: Boolean? = null,
    // Expect wait time
    @SerialName("expected_wait_time_seconds") val expectedWaitTimeSeconds: String? = null,
    @SerialName("is_expected_wait_time_out_of_range") val isExpectedWaitTimeOutOfRange: Boolean? = null,
    // Speed up
    @SerialName("speed_up_run_status") val speedUpRunStatus: String? = null,
    // High demand

    @SerialName("is_high_demand") val isHighDemand: Boolean? = null,
    @SerialName("is_ready_to_generate_video") val isReadyToGenerateVideo: Boolean = false,
    @SerialName("schedule_queue_type") val scheduleQueueType: String? = null,
    @SerialName("user_queue_benefit") val userQueueBenefit: UserQueueBenefit? = null,
    @SerialName("run_state_for_generation_stage") val runStateForGenerationStage: RunStateForGenerationStage? = null,
    @SerialName("run_queue_info") val runQueueInfo: RunQueueInfo? = null
)
