/*
 * Gson maps the JSON keys ret, errmsg, svr_time, log_id and data onto nullable fields, with data
 * nested as its own response-data type. A key missing from the JSON leaves its field null.
 */
package com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendDigitalHumanByTagResponse(
    @SerializedName(value = "ret")
    val ret: String? = null,
    @SerializedName(value = "errmsg")
    val errmsg: String? = null,
    @SerializedName(value = "svr_time")
    val svrTime: Long? = null,
    @SerializedName(value = "log_id")
    val logID: String? = null,
    @SerializedName(value = "data")
    val data: RecommendDigitalHumanByTagResponseData? = null
) : Serializable {

    /**
     * Returns only the class name, so printing an instance never shows the nested data payload.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
