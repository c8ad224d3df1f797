/*
 * Wraps a submit reply: the ret and errmsg strings, server time, log ID and the nested
 * CharacterGenerateSubmitData payload, all nullable.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterGenerateSubmitResponse(
    @SerializedName("ret")
    val ret: String? = null,

    @SerializedName("errmsg")
    val errmsg: String? = null,

    @SerializedName("svr_time")
    val svrTime: Long? = null,

    @SerializedName("log_id")
    val logID: String? = null,

    @SerializedName("data")
    val data: CharacterGenerateSubmitData? = null,

    ) : Serializable {

    /**
     * Prints only the class name, so neither these fields nor the nested data appear in string
     * output.
     */
    override fun toString(): String {
        return javaClass.name
    }

}
