/*
 * Holds one queue-status snapshot for a run, decoded by kotlinx.serialization from snake_case keys
 * into nullable Kotlin properties. equals, hashCode and toString are written out by hand, and each
 * one first asks PatchProxy.a with the class's static changeQuickRedirect. When the returned
 * object's flag is set, the method returns the value that object carries. Otherwise it falls
 * through to field-by-field logic over all eighteen constructor properties. No call order is
 * required, and only the companion's changeQuickRedirect is shared state.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every constructor property defaults to null, so a payload that lacks a key still decodes, and
 * that property simply stays null.
 */
@Serializable
public data class RunQueueInfo(
    public val uid: String? = null,
    @SerialName("run_id")
    public val runId: String? = null,
    @SerialName("task_id")
    public val taskId: String? = null,
    @SerialName("task_status")
    public val taskStatus: Int? = null,
    @SerialName("task_rank")
    public val taskRank: Int? = null,
    @SerialName("is_rank_out_of_range")
    public val isRankOutOfRange: Boolean? = null,
    @SerialName("expected_wait_time_seconds")
    public val expectedWaitTimeSeconds: Int? = null,
    @SerialName("is_expected_wait_time_out_of_range")
    public val isExpectedWaitTimeOutOfRange: Boolean? = null,
    @SerialName("speed_up_run_status")
    public val speedUpRunStatus: String? = null,
    @SerialName("is_high_demand")
    public val isHighDemand: Boolean? = null,
    @SerialName("schedule_queue_type")
    public val scheduleQueueType: String? = null,
    @SerialName("user_queue_benefit")
    public val userQueueBenefit: UserQueueBenefit? = null,
    @SerialName("run_state_for_generation_stage")
    public val runStateForGenerationStage: RunStateForGenerationStage? = null,
    @SerialName("resource_type")
    public val resourceType: String? = null,
    @SerialName("resource_id")
    public val resourceId: String? = null,
    @SerialName("benefit_type")
    public val benefitType: String? = null,
    @SerialName("thread_id")
    public val threadId: String? = null,
    @SerialName("task_total_rank")
    public val taskTotalRank: Int? = null,
) {
    /**
     * Both Transient annotations keep this field out of the serialized form and out of Java
     * serialization. Volatile makes a write from one thread visible to reads on others. The field
     * is not part of equals, hashCode or toString, so setting it never changes equality.
     */
    @Transient
    @kotlin.jvm.Transient
    @Volatile
    public var robustFieldMap: Any? = null

    /**
     * Compares all eighteen constructor properties in declaration order and stops at the first
     * mismatch. Two null values count as equal, and so do two nested objects whose own equals says
     * they match.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The receiver comes after the argument here, unlike the single-argument form used by
            // hashCode and toString. The final flag is false in the instance methods and true only
            // in the companion's first init block.
            val proxyResult = PatchProxy.a(other, this, redirect, false, 118632)
            // When the flag is set, the result comes from the proxy object, and the field
            // comparison below is skipped entirely.
            if (proxyResult.a) {
                return proxyResult.e
            }
        }
        if (this === other) return true
        if (other !is RunQueueInfo) return false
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
        if (taskTotalRank != other.taskTotalRank) return false
        return true
    }

    /**
     * Uses the 31-multiplier fold in the same field order as equals, so objects that equals
     * reports as equal hash the same. For example, if every field is null except taskTotalRank =
     * 5, each earlier step yields 0 and the result is 5. Int arithmetic wraps on overflow rather
     * than failing.
     */
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 118631)
            if (proxyResult.a) {
                // Reads the integer slot of the proxy result, while equals reads the boolean slot
                // and toString reads the object slot.
                return proxyResult.g
            }
        }
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (runId?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (taskRank?.hashCode() ?: 0)
        result = 31 * result + (isRankOutOfRange?.hashCode() ?: 0)
        result = 31 * result + (expectedWaitTimeSeconds?.hashCode() ?: 0)
        result = 31 * result + (isExpectedWaitTimeOutOfRange?.hashCode() ?: 0)
        result = 31 * result + (speedUpRunStatus?.hashCode() ?: 0)
        result = 31 * result + (isHighDemand?.hashCode() ?: 0)
        result = 31 * result + (scheduleQueueType?.hashCode() ?: 0)
        result = 31 * result + (userQueueBenefit?.hashCode() ?: 0)
        result = 31 * result + (runStateForGenerationStage?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (benefitType?.hashCode() ?: 0)
        result = 31 * result + (threadId?.hashCode() ?: 0)
        result = 31 * result + (taskTotalRank?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every constructor property as name=value, and a null one prints as the text null.
     * Nested objects print through their own toString.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.a(this, redirect, false, 118634)
            if (proxyResult.a) {
                // The cast throws ClassCastException if the proxy object holds something other
                // than a String.
                return (proxyResult.b) as String
            }
        }
        return "RunQueueInfo(uid=$uid, runId=$runId, taskId=$taskId, taskStatus=$taskStatus, taskRank=$taskRank, isRankOutOfRange=$isRankOutOfRange, expectedWaitTimeSeconds=$expectedWaitTimeSeconds, isExpectedWaitTimeOutOfRange=$isExpectedWaitTimeOutOfRange, speedUpRunStatus=$speedUpRunStatus, isHighDemand=$isHighDemand, scheduleQueueType=$scheduleQueueType, userQueueBenefit=$userQueueBenefit, runStateForGenerationStage=$runStateForGenerationStage, resourceType=$resourceType, resourceId=$resourceId, benefitType=$benefitType, threadId=$threadId, taskTotalRank=$taskTotalRank)"
    }

    /**
     * changeQuickRedirect is JvmField and mutable, so any code can assign it, and every instance
     * method reads its current value on each call.
     */
    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * This block runs when the companion is first initialized, and it reads
         * changeQuickRedirect before anything else has had a chance to assign it there.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(
                    null,
                    redirect,
                    true,
                    118635
                ).a
            ) {
                // Hotfix hook on class initialization; nothing else to do here.
            }
        }

        init {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(
                    this,
                    redirect,
                    false,
                    118629
                ).a
            ) {
                // Hotfix hook on companion construction; nothing else to do here.
            }
        }
    }
}
