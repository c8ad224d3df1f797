/*
 * Maps the asset search reply envelope from JSON with Gson: a status, error text, server time, log
 * id and the search payload.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetSearchResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: AssetSearchData? = null
) : Serializable {
    /**
     * toString prints only the class name and hides the field values.
     */
    override fun toString(): String = javaClass.name
}
