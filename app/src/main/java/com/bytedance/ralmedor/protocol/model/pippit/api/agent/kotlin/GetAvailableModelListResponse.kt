/*
 * Wraps the available-model list payload in the same ret, errmsg, server time and log id envelope
 * as the personalization response.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAvailableModelListResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetAvailableModelListData? = null
): Serializable {
    /**
     * Class name only, which keeps the payload out of logs.
     */
    override fun toString(): String = javaClass.name
}
