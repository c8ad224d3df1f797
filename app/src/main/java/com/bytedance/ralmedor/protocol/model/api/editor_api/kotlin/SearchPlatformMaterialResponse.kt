/*
 * Gson-mapped response envelope for a platform material search, with status fields ret, errmsg,
 * svr_time and log_id around the payload in data. Every field is nullable and defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SearchPlatformMaterialResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: SearchPlatformMaterialResponseV2Data? = null
) : Serializable {
    // Reports only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
