/*
 * Wraps the reply to a trial omni-video task: ret and errmsg report the outcome, and data holds
 * the task payload or stays null when absent.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TryOmniTaskResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: TryOmniTaskResponseData? = null,
) : Serializable {
    /**
     * Prints just the class name.
     */
    override fun toString(): String = javaClass.name
}
