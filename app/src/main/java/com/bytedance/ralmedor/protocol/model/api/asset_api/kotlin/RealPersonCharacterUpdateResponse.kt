/*
 * Holds the Gson-mapped reply to a character update: status, error text, server time, log id and
 * the returned Character, each null when absent from the JSON.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RealPersonCharacterUpdateResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: Character? = null
): Serializable {
    /**
     * Replaces the generated data-class toString, so only the class name prints, never field
     * values.
     */
    override fun toString(): String = javaClass.name
}
