/*
 * Request body for ProtocolApi's retry-task contract, sending a generate id plus task input and
 * output strings under snake_case JSON keys.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReTryOmniTaskRequest(
    @SerializedName("generate_id") val generateID: String? = null,
    @SerializedName("task_input") val taskInput: String? = null,
    @SerializedName("task_output") val taskOutput: String? = null,
) : Serializable {

    override fun toString(): String = javaClass.name
}
