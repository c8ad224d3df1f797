/*
 * Holds one queue-status record for a generation run as Gson reads it from JSON. @SerializedName
 * binds each property to a snake_case key, and a property stays null when its key is absent. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson can
 * create the object with it and then fill fields reflectively, private ones included. equals,
 * hashCode and toString are written by hand over the same 25 properties. Any property added to the
 * constructor must also be added to all three, or they stop agreeing with each other.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

/**
 * Six properties are private: uid, isExpectedWaitTimeOutOfRange, isHighDemand, the two
 * isPendingDueRateLimit flags and taskProgress. Callers cannot read them, yet they still take part
 * in equality, hashing and toString. So two instances that match on every public property can
 * still be unequal. The class is not open, so it is final and no subclass can change this
 * behaviour.
 */
class ProductHistoryGenerateLightRunQueueInfo(
    @SerializedName("uid")
    private val uid: String? = null,
    @SerializedName("run_id")
    val runId: String? = null,
    @SerializedName("task_id")
    val taskId: String? = null,
    @SerializedName("task_status")
    val taskStatus: Int? = null,
    @SerializedName("task_rank")
    val taskRank: Int? = null,
    @SerializedName("is_rank_out_of_range")
    val isRankOutOfRange: Boolean? = null,
    @SerializedName("expected_wait_time_seconds")
    val expectedWaitTimeSeconds: Long? = null,
    @SerializedName("is_expected_wait_time_out_of_range")
    private val isExpectedWaitTimeOutOfRange: Boolean? = null,
    @SerializedName("speed_up_run_status")
    val speedUpRunStatus: String? = null,
    @SerializedName("is_high_demand")
    private val isHighDemand: Boolean? = null,
    @SerializedName("schedule_queue_type")
    val scheduleQueueType: String? = null,
    @SerializedName("user_queue_benefit")
    val userQueueBenefit: ProductHistoryGenerateLightUserQueueBenefit? = null,
    @SerializedName("run_state_for_generation_stage")
    val runStateForGenerationStage: ProductHistoryGenerateLightRunStateForGenerationStage? = null,
    @SerializedName("resource_type")
    val resourceType: String? = null,
    @SerializedName("resource_id")
    val resourceId: String? = null,
    @SerializedName("benefit_type")
    val benefitType: String? = null,
    @SerializedName("thread_id")
    val threadId: String? = null,
    @SerializedName("process_start_time")
    val processStartTime: Long? = null,
    @SerializedName("task_total_rank")
    val taskTotalRank: Int? = null,
    @SerializedName("is_pending_due_rate_limit_by_agent_uid_cmd")
    private val isPendingDueRateLimitByAgentUidCmd: Boolean? = null,
    @SerializedName("is_pending_due_rate_limit_by_agent_cmd")
    private val isPendingDueRateLimitByAgentCmd: Boolean? = null,
    @SerializedName("task_progress")
    private val taskProgress: Double? = null,
    @SerializedName("vip_channel_speed_up_times")
    val vipChannelSpeedUpTimes: Double? = null,
    @SerializedName("vip_channel_target_expected_wait_time_seconds")
    val vipChannelTargetExpectedWaitTimeSeconds: Long? = null,
    @SerializedName("vip_channel_can_show_upgrade")
    val vipChannelCanShowUpgrade: Boolean? = null
) {

    // Compares property by property in declaration order and returns false at the first mismatch.
    // Two nulls count as equal, and null against a value counts as unequal. The nested
    // runStateForGenerationStage and userQueueBenefit values are compared through their own
    // equals, so the first recurses into that class's field-by-field check.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also rejects null, so the property comparisons below never dereference a
        // null other.
        if (other !is ProductHistoryGenerateLightRunQueueInfo) return false
        if (uid != other.uid) return false
        if (runId != other.runId) return false
        if (taskId != other.taskId) return false
        if (taskStatus != other.taskStatus) return false
        if (taskRank != other.taskRank) return false
        if (isRankOutOfRange != other.isRankOutOfRange) return false
        if (expectedWaitTimeSeconds != other.expectedWaitTimeSeconds) return false
        if (isExpectedWaitTimeOutOfRange != other.isExpectedWaitTimeOutOfRange) return false
        if (speedUpRunStatus != other.speedUpRunStatus) return false
        if (isHighDemand != other.isHighDemand) return false
        if (scheduleQueueType != other.scheduleQueueType) return false
        if (userQueueBenefit != other.userQueueBenefit) return false
        if (runStateForGenerationStage != other.runStateForGenerationStage) return false
        if (resourceType != other.resourceType) return false
        if (resourceId != other.resourceId) return false
        if (benefitType != other.benefitType) return false
        if (threadId != other.threadId) return false
        if (processStartTime != other.processStartTime) return false
        if (taskTotalRank != other.taskTotalRank) return false
        if (isPendingDueRateLimitByAgentUidCmd != other.isPendingDueRateLimitByAgentUidCmd) return false
        if (isPendingDueRateLimitByAgentCmd != other.isPendingDueRateLimitByAgentCmd) return false
        // Doubles are compared with equals() semantics, not IEEE 754
        if (taskProgress as Any? != other.taskProgress as Any?) return false
        // As with taskProgress, the boxed comparison makes NaN equal to NaN and 0.0 unequal to
        // -0.0. Double.hashCode treats these values the same way, so objects that are equal here
        // also get equal hashes.
        if (vipChannelSpeedUpTimes as Any? != other.vipChannelSpeedUpTimes as Any?) return false
        if (vipChannelTargetExpectedWaitTimeSeconds != other.vipChannelTargetExpectedWaitTimeSeconds) return false
        if (vipChannelCanShowUpgrade != other.vipChannelCanShowUpgrade) return false
        return true
    }

    // Folds each property's hash into result as result * 31 + h, with null contributing 0, in the
    // same order that equals checks the properties. Int overflow wraps silently. For example, with
    // uid null and runId "a", result goes from 0 to 0 * 31 + 97 = 97, and each following null
    // property multiplies it by 31 again.
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = result * 31 + (runId?.hashCode() ?: 0)
        result = result * 31 + (taskId?.hashCode() ?: 0)
        result = result * 31 + (taskStatus?.hashCode() ?: 0)
        result = result * 31 + (taskRank?.hashCode() ?: 0)
        result = result * 31 + (isRankOutOfRange?.hashCode() ?: 0)
        result = result * 31 + (expectedWaitTimeSeconds?.hashCode() ?: 0)
        result = result * 31 + (isExpectedWaitTimeOutOfRange?.hashCode() ?: 0)
        result = result * 31 + (speedUpRunStatus?.hashCode() ?: 0)
        result = result * 31 + (isHighDemand?.hashCode() ?: 0)
        result = result * 31 + (scheduleQueueType?.hashCode() ?: 0)
        result = result * 31 + (userQueueBenefit?.hashCode() ?: 0)
        result = result * 31 + (runStateForGenerationStage?.hashCode() ?: 0)
        result = result * 31 + (resourceType?.hashCode() ?: 0)
        result = result * 31 + (resourceId?.hashCode() ?: 0)
        result = result * 31 + (benefitType?.hashCode() ?: 0)
        result = result * 31 + (threadId?.hashCode() ?: 0)
        result = result * 31 + (processStartTime?.hashCode() ?: 0)
        result = result * 31 + (taskTotalRank?.hashCode() ?: 0)
        result = result * 31 + (isPendingDueRateLimitByAgentUidCmd?.hashCode() ?: 0)
        result = result * 31 + (isPendingDueRateLimitByAgentCmd?.hashCode() ?: 0)
        result = result * 31 + (taskProgress?.hashCode() ?: 0)
        result = result * 31 + (vipChannelSpeedUpTimes?.hashCode() ?: 0)
        result = result * 31 + (vipChannelTargetExpectedWaitTimeSeconds?.hashCode() ?: 0)
        result = result * 31 + (vipChannelCanShowUpgrade?.hashCode() ?: 0)
        return result
    }

    // Prints every property, private ones included, so log output shows uid and the internal flags
    // too. The nested objects appear through their own toString, and a null property prints as
    // null.
    override fun toString(): String = "ProductHistoryGenerateLightRunQueueInfo(uid=${uid}, runId=${runId}, taskId=${taskId}, taskStatus=${taskStatus}, taskRank=${taskRank}, isRankOutOfRange=${isRankOutOfRange}, expectedWaitTimeSeconds=${expectedWaitTimeSeconds}, isExpectedWaitTimeOutOfRange=${isExpectedWaitTimeOutOfRange}, speedUpRunStatus=${speedUpRunStatus}, isHighDemand=${isHighDemand}, scheduleQueueType=${scheduleQueueType}, userQueueBenefit=${userQueueBenefit}, runStateForGenerationStage=${runStateForGenerationStage}, resourceType=${resourceType}, resourceId=${resourceId}, benefitType=${benefitType}, threadId=${threadId}, processStartTime=${processStartTime}, taskTotalRank=${taskTotalRank}, isPendingDueRateLimitByAgentUidCmd=${isPendingDueRateLimitByAgentUidCmd}, isPendingDueRateLimitByAgentCmd=${isPendingDueRateLimitByAgentCmd}, taskProgress=${taskProgress}, vipChannelSpeedUpTimes=${vipChannelSpeedUpTimes}, vipChannelTargetExpectedWaitTimeSeconds=${vipChannelTargetExpectedWaitTimeSeconds}, vipChannelCanShowUpgrade=${vipChannelCanShowUpgrade})";
}
