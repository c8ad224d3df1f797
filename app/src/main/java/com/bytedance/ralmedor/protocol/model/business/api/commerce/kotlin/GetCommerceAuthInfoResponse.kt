/*
 * Holds the response envelope for the commerce auth info call: a ret status string, an error
 * message, the server time, a log ID and the CommerceAuthInfo payload under data.
 */
package com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin

import com.bytedance.ralmedor.protocol.model.commerce.kotlin.CommerceAuthInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so any key missing from the JSON is left null.
 */
data class GetCommerceAuthInfoResponse(

    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val `data`: CommerceAuthInfo? = null,
) : Serializable {

    /**
     * Returns only the class name, which keeps the payload and the log ID out of log output.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
