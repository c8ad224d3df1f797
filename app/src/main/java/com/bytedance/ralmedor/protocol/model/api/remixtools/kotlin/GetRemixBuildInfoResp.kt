/*
 * Response envelope for the remix build info call. It has the same ret, errmsg, svr_time and
 * log_id fields as GetDramaSugInfoResponse, and its data is GetRemixBuildInfoData. Every field is
 * nullable.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin

import com.google.gson.annotations.SerializedName

data class GetRemixBuildInfoResp(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetRemixBuildInfoData? = null
) : java.io.Serializable {
    override fun toString(): String = javaClass.name
}
