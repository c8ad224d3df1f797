/*
 * Gson-mapped envelope of a list reply, holding a status string, error message, server time and
 * log id, with the payload carried in an AssetListData.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AssetListResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val `data`: AssetListData? = null
) : Serializable {
    /**
     * Replaces the data-class toString, so printing an instance shows only the class name and
     * never the field values.
     */
    override fun toString(): String = javaClass.name
}
