/*
 * Wraps the query reply: ret, errmsg, svr_time and log_id sit beside a data object that Gson
 * builds as CharacterGenerateQueryData.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterGenerateQueryResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: CharacterGenerateQueryData? = null
) : Serializable {
    /**
     * Logs show only the class name.
     */
    override fun toString(): String = javaClass.name
}
