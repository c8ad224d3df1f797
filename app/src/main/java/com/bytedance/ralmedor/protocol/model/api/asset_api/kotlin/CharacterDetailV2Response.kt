/*
 * Gson-mapped response envelope: ret, errmsg, svr_time and log_id sit beside a
 * CharacterDetailV2Data nested under the data key.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so callers must null-check data before reading its
 * character or card.
 */
data class CharacterDetailV2Response(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: CharacterDetailV2Data? = null,
    ) : Serializable {

    // Only the class name, not the generated field listing
    override fun toString(): String = javaClass.name
}
