package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.RunQueueInfo
import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.RunStateForGenerationStage
import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.UserQueueBenefit
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Snapshot of a run's current state.
 */
data class RunStateSnapshot(
    /** Run ID */
    @SerializedName("run_id") val runID: String? = null,
    /** Thread ID */
    @SerializedName("thread_id") val threadID: String? = null,
    /** Task ID */
    @SerializedName("task_id") val taskID: String? = null,
    /** Task status */
    @SerializedName("task_status") val taskStatus: String? = null,
    /** Task rank */
    @SerializedName("task_rank") val taskRank: String? = null,
    /** Whether the task rank is out of range */
    @SerializedName("is_rank_out_of_range") val isRankOutOfRange: Boolean? = null,
    /** Expected wait time in seconds */
    @SerializedName("expected_wait_time_seconds") val expectedWaitTimeSeconds: String? = null,
    /** Whether the expected wait time is out of range */
    @SerializedName("is_expected_wait_time_out_of_range") val isExpectedWaitTimeOutOfRange: Boolean? = null,
    /** Speed-up run status */
    @SerializedName("speed_up_run_status") val speedUpRunStatus: String? = null,
    /** Whether demand is high */
    @SerializedName("is_high_demand") val isHighDemand: Boolean? = null,
    /** Whether it is ready to generate video */
    @SerializedName("is_ready_to_generate_video") val isReadyToGenerateVideo: Boolean? = null,
    /** Schedule queue type */
    @SerializedName("schedule_queue_type") val scheduleQueueType: String? = null,
    /** User queue benefit */
    @SerializedName("user_queue_benefit") val userQueueBenefit: UserQueueBenefit? = null,
    /** Run state for generation stage */
    @SerializedName("run_state_for_generation_stage") val runStateForGenerationStage: RunStateForGenerationStage? = null,
    /** Run queue information */
    @SerializedName("run_queue_info") val runQueueInfo: RunQueueInfo? = null,
    /** Resource type */
    @SerializedName("resource_type") val resourceType: String? = null,
    /** Resource ID */
    @SerializedName("resource_id") val resourceID: String? = null,
    /** Benefit type */
    @SerializedName("benefit_type") val benefitType: String? = null,
    /** Whether plan mode is enabled. */
    @SerializedName("plan_mode") val planMode: Boolean? = null,
    /** VIP channel speed-up times. */
    @SerializedName("vip_channel_speed_up_times") val vipChannelSpeedUpTimes: Double? = null
) : Serializable {

    // Only the class name is exposed, not the field values.
    override fun toString(): String = javaClass.name
}
