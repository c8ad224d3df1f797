/*
 * Holds the per-stage queue snapshot that the queue-info class reads from its
 * run_state_for_generation_stage key. Gson binds each snake_case key through @SerializedName and
 * leaves absent keys null. The hand-written equals and hashCode cover all nine properties in the
 * same order, and the queue-info class relies on them when it compares and hashes its
 * runStateForGenerationStage property.
 */
package com.ralmedor.main.history.product

import com.google.gson.annotations.SerializedName

class ProductHistoryGenerateLightRunStateForGenerationStage(
    @SerializedName("task_status")
    val taskStatus: Int? = null,
    @SerializedName("task_rank")
    val taskRank: Int? = null,
    @SerializedName("task_queue_length")
    val taskQueueLength: Int? = null,
    @SerializedName("expected_wait_time_seconds")
    val expectedWaitTimeSeconds: Long? = null,
    @SerializedName("is_hide_rank")
    val isHideRank: Boolean? = null,
    @SerializedName("is_show_cancel_ui")
    val isShowCancelUi: Boolean? = null,
    @SerializedName("estimated_time_seconds")
    val estimatedTimeSeconds: Long? = null,
    @SerializedName("process_start_time")
    val processStartTime: Long? = null,
    @SerializedName("ready_to_process")
    val readyToProcess: Boolean? = null
) {

    /**
     * Returns false at the first differing property. None of the properties is a Double, so plain
     * != works throughout and no boxing casts are needed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductHistoryGenerateLightRunStateForGenerationStage) return false
        if (taskStatus != other.taskStatus) return false
        if (taskRank != other.taskRank) return false
        if (taskQueueLength != other.taskQueueLength) return false
        if (expectedWaitTimeSeconds != other.expectedWaitTimeSeconds) return false
        if (isHideRank != other.isHideRank) return false
        if (isShowCancelUi != other.isShowCancelUi) return false
        if (estimatedTimeSeconds != other.estimatedTimeSeconds) return false
        if (processStartTime != other.processStartTime) return false
        if (readyToProcess != other.readyToProcess) return false
        return true
    }

    /**
     * Uses the same 31-multiplier fold, with 0 for null. An Int property of 0 and a null one
     * therefore contribute alike: taskRank = 0 and taskRank = null hash the same, while equals
     * still tells them apart.
     */
    override fun hashCode(): Int {
        var result = taskStatus?.hashCode() ?: 0
        result = result * 31 + (taskRank?.hashCode() ?: 0)
        result = result * 31 + (taskQueueLength?.hashCode() ?: 0)
        result = result * 31 + (expectedWaitTimeSeconds?.hashCode() ?: 0)
        result = result * 31 + (isHideRank?.hashCode() ?: 0)
        result = result * 31 + (isShowCancelUi?.hashCode() ?: 0)
        result = result * 31 + (estimatedTimeSeconds?.hashCode() ?: 0)
        result = result * 31 + (processStartTime?.hashCode() ?: 0)
        result = result * 31 + (readyToProcess?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all nine properties in declaration order. The queue-info class's toString embeds this
     * text for its runStateForGenerationStage value.
     */
    override fun toString(): String = "ProductHistoryGenerateLightRunStateForGenerationStage(taskStatus=${taskStatus}, taskRank=${taskRank}, taskQueueLength=${taskQueueLength}, expectedWaitTimeSeconds=${expectedWaitTimeSeconds}, isHideRank=${isHideRank}, isShowCancelUi=${isShowCancelUi}, estimatedTimeSeconds=${estimatedTimeSeconds}, processStartTime=${processStartTime}, readyToProcess=${readyToProcess})";
}
