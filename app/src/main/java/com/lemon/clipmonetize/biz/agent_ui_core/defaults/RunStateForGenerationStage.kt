/*
 * Holds the queue and run state of a generation task, decoded with kotlinx.serialization from
 * snake_case JSON keys. Every field is nullable and defaults to null, so a missing key decodes as
 * null rather than failing. Equality, hashing and text output cover all seven fields in
 * declaration order.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.defaults

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RunStateForGenerationStage (
    @SerialName("task_status")
    val taskStatus: Int? = null,

    @SerialName("task_rank")
    val taskRank: Int? = null,

    @SerialName("task_queue_length")
    val taskQueueLength: Int? = null,

    @SerialName("expected_wait_time_seconds")
    val expectedWaitTimeSeconds: Int? = null,

    @SerialName("is_hide_rank")
    val isHideRank: Boolean? = null,

    @SerialName("is_show_cancel_ui")
    val isShowCancelUi: Boolean? = null,

    @SerialName("estimated_time_seconds")
    val estimatedTimeSeconds: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        // Because && binds tighter than ||, this reads as identity, or else same type with all
        // seven fields equal; two null fields count as equal.
        return this === other || other is RunStateForGenerationStage &&
            this.taskStatus == other.taskStatus &&
            this.taskRank == other.taskRank &&
            this.taskQueueLength == other.taskQueueLength &&
            this.expectedWaitTimeSeconds == other.expectedWaitTimeSeconds &&
            this.isHideRank == other.isHideRank &&
            this.isShowCancelUi == other.isShowCancelUi &&
            this.estimatedTimeSeconds == other.estimatedTimeSeconds
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so with taskStatus=1 and every other field null the result is
        // 1×31⁶ = 887503681.
        var result = taskStatus.hashCode()
        result = 31 * result + taskRank.hashCode()
        result = 31 * result + taskQueueLength.hashCode()
        result = 31 * result + expectedWaitTimeSeconds.hashCode()
        result = 31 * result + isHideRank.hashCode()
        result = 31 * result + isShowCancelUi.hashCode()
        result = 31 * result + estimatedTimeSeconds.hashCode()
        return result
    }

    override fun toString(): String = "RunStateForGenerationStage(taskStatus=$taskStatus, taskRank=$taskRank, taskQueueLength=$taskQueueLength, expectedWaitTimeSeconds=$expectedWaitTimeSeconds, isHideRank=$isHideRank, isShowCancelUi=$isShowCancelUi, estimatedTimeSeconds=$estimatedTimeSeconds)"

    companion object {
    }
}
