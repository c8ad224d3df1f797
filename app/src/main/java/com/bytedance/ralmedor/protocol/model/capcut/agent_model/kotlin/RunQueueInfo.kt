/*
 * Holds one run's queue state as decoded by Gson from JSON, with each @SerializedName mapping a
 * snake_case key to a Kotlin property. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves its property null instead of failing the parse. Implementing
 * Serializable lets instances pass through Java serialization, which also needs the nested
 * UserQueueBenefit and RunStateForGenerationStage values to be serializable when they are
 * non-null.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor; the data
 * class derives equals, hashCode, copy and componentN from all constructor properties, while
 * toString is replaced below.
 */
data class RunQueueInfo(
    @SerializedName("uid")
    val uID: String? = null,
    
    @SerializedName("run_id")
    val runID: String? = null,
    
    @SerializedName("task_id")
    val taskID: String? = null,
    
    @SerializedName("task_status")
    val taskStatus: Int? = null,
    
    @SerializedName("task_rank")
    val taskRank: Long? = null,
    
    @SerializedName("is_rank_out_of_range")
    val isRankOutOfRange: Boolean? = null,
    
    @SerializedName("expected_wait_time_seconds")
    val expectedWaitTimeSeconds: Long? = null,
    
    @SerializedName("is_expected_wait_time_out_of_range")
    val isExpecteWaitTimeOutOfRange: Boolean? = null,
    
    @SerializedName("speed_up_run_status")
    val speedUpRunStatus: String? = null,
    
    @SerializedName("is_high_demand")
    val isHighDemand: Boolean? = null,
    
    @SerializedName("schedule_queue_type")
    val scheduleQueueType: String? = null,
    
    @SerializedName("user_queue_benefit")
    val userQueueBenefit: UserQueueBenefit? = null,
    
    @SerializedName("run_state_for_generation_stage")
    val runStateForGenerationStage: RunStateForGenerationStage? = null,
    
    @SerializedName("resource_type")
    val resourceType: String? = null,
    
    @SerializedName("resource_id")
    val resourceID: String? = null,
    
    @SerializedName("benefit_type")
    val benefitType: String? = null,
    
    @SerializedName("thread_id")
    val threadID: String? = null,
    
    @SerializedName("process_start_time")
    val processStartTime: Long? = null,
    
    @SerializedName("task_total_rank")
    val taskTotalRank: Long? = null,
    
    @SerializedName("is_pending_due_rate_limit_by_agent_uid_cmd")
    val isPendingDueRateLimitByAgentUIDCmd: Boolean? = null,
    
    @SerializedName("is_pending_due_rate_limit_by_agent_cmd")
    val isPendingDueRateLimitByAgentCmd: Boolean? = null,
    
    @SerializedName("task_progress")
    val taskProgress: Double? = null,
    
    @SerializedName("vip_channel_speed_up_times")
    val vipChannelSpeedUpTimes: Double? = null,
    
    @SerializedName("vip_channel_target_expected_wait_time_seconds")
    val vipChannelTargetExpectedWaitTimeSeconds: Long? = null,
    
    @SerializedName("vip_channel_can_show_upgrade")
    val vipChannelCanShowUpgrade: Boolean? = null
    
) : Serializable {
    // Reports only the class name, not the field values.
    override fun toString(): String {
        // javaClass.name yields the fully qualified runtime name, such as
        // com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.RunQueueInfo, so two
        // instances with different uID or taskID values print identically.
        return javaClass.name
    }
}
