/*
 * Response envelope for the batch render-task lookup: status and log fields plus one entry per
 * task, all nullable with null defaults.
 */
package com.bytedance.ralmedor.protocol.model.api.video_gen.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchGetRenderTaskRsp(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: List<BatchGetRenderTaskRspData>? = null,
) : Serializable {

    /**
     * Same class-name-only output as the request, so logs omit errmsg.
     */
    override fun toString(): String = javaClass.name
}
