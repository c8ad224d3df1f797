/*
 * Response of the asset delete call, read by Gson from the ret, errmsg, svr_time, log_id and data
 * fields.
 */
package com.bytedance.dreamina.albumimpl.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlbumAssetDeleteResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: Boolean? = null,
) : Serializable {
    /**
     * Success needs ret blank or "0", no errmsg, and data exactly true, so ret "0" with data null
     * still fails.
     */
    val isSuccess: Boolean
        get() = (ret.isNullOrBlank() || ret == "0") && errmsg.isNullOrBlank() && data == true

    override fun toString(): String = javaClass.name
}
