/*
 * Carries the home page reply as Gson reads it: a status code, error text, server time, log id,
 * payload and a cache sync token.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetHomePageResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("systime") val systime: String? = null,
    @SerializedName("logid") val logid: String? = null,
    @SerializedName("data") val data: GetHomePageData? = null,
    @SerializedName("cache_sync_token") val cacheSyncToken: String? = null
) : Serializable {
    /**
     * Returns only the class name, so logging this object never prints its field values.
     */
    override fun toString(): String = javaClass.name
}
