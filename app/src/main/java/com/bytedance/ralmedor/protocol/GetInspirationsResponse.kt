/*
 * Gson-mapped envelope for an inspirations reply, with status, error text, server time and log id
 * wrapped around the nested data payload.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetInspirationsResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetInspirationsResponseData? = null

) : Serializable {
    /**
     * Prints only the class name, so logging an instance leaves out the field values a data class
     * would otherwise show.
     */
    override fun toString(): String = javaClass.name
}
