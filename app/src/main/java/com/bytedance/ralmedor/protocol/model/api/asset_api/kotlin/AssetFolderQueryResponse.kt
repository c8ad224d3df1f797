/*
 * Holds a folder-query reply read by Gson: status keys ret, errmsg, svr_time and log_id, plus the
 * payload under data; keys absent from the JSON stay null.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderQueryResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null,
    @SerializedName("data") val data: AssetFolderQueryData? = null
) : Serializable {
    /**
     * Returns the class name only, not the payload.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
