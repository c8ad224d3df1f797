/*
 * Response envelope for the drama suggestion call, mapped from JSON keys through SerializedName.
 * Every field is nullable and defaults to null, so a missing key leaves the field null.
 */
package com.bytedance.ralmedor.protocol.model.api.remixtools.kotlin

import com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin.GetDramaSugInfoResp
import com.google.gson.annotations.SerializedName

data class GetDramaSugInfoResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetDramaSugInfoResp? = null
) : java.io.Serializable {
    /**
     * Prints only the class name, so logging an instance never shows its field values.
     */
    override fun toString(): String = javaClass.name
}
