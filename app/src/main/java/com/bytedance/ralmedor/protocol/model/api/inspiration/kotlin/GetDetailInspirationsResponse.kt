/*
 * Gson-mapped envelope for the detail-page inspiration feed response: status fields wrap the
 * payload held in data.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable with a null default, so absent JSON keys leave it null.
 */
data class GetDetailInspirationsResponse(
    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: GetDetailInspirationsResponseData? = null,
) : Serializable {

    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
