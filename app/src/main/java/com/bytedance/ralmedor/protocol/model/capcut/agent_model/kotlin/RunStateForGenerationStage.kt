/*
 * Gson model of a generation task's queue position and timing, mapped from snake_case JSON keys.
 * Every field defaults to null, so a key missing from the payload reads as null rather than zero
 * or false, and callers must handle that case.
 */
package com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 生成阶段运行状态
 */
data class RunStateForGenerationStage(
    @SerializedName("task_status")
    val taskStatus: Int? = null,
    @SerializedName("task_rank")
    val taskRank: Long? = null,
    @SerializedName("task_queue_length")
    val taskQueueLength: Long? = null,
    @SerializedName("expected_wait_time_seconds")
    val expectedWaitTimeSeconds: Int? = null,
    @SerializedName("is_hide_rank")
    val isHideRank: Boolean? = null,
    @SerializedName("is_show_cancel_ui")
    val isShowCancelUI: Boolean? = null,
    @SerializedName("estimated_time_seconds")
    val estimatedTimeSeconds: Int? = null,
    @SerializedName("process_start_time")
    val processStartTime: Long? = null,
    @SerializedName("ready_to_process")
    val readyToProcess: Boolean? = null
) : Serializable {
    /**
     * Shows only the class name; the generated equals and hashCode still compare all fields.
     */
    override fun toString(): String = javaClass.name
}
