/*
 * Maps the asset update reply envelope from JSON, and unlike the search reply its data field is a
 * bare Boolean, not a payload object.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetUpdateResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: Boolean? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
