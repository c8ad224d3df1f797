/*
 * Holds the server's reply to an inspiration tab configuration request. Gson fills each property
 * from the snake_case JSON key in its annotation, and the tab list arrives nested under data.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves null.
 */
data class GetInspirationTabConfigResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: GetInspirationTabConfigResponseData? = null,
) : Serializable {
    // Reports only the class name, not the field values
    override fun toString(): String = javaClass.name
}
