/*
 * Holds a remove-items reply with only the status keys ret, errmsg, svr_time and log_id and no
 * data payload; each stays null when absent.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetFolderRemoveItemsResponse(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("svr_time") val svrTime: Long? = null,
    @SerializedName("log_id") val logID: String? = null
) : Serializable {
    /**
     * Returns the class name only.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
