/*
 * Carries the server's reply to a get-inspirations request. It uses the same ret, errmsg, svr_time
 * and log_id envelope as the tab configuration reply, with the result nested under data.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetInspirationsResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetInspirationsResponseData? = null,
) : Serializable {
    // Reports only the class name, not the field values
    override fun toString(): String = javaClass.name
}
