package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Error fields of a reply, read by Gson from the keys shown. A key missing from the reply leaves
 * its property null. toString prints only the class name, never ret or errmsg.
 */
data class ApiBaseResp(

    // error code
    @SerializedName("ret")
    val ret: String? = null,

    // error msg
    @SerializedName("errmsg")
    val errmsg: String? = null,

    // error starling key
    @SerializedName("starling_key")
    val starlingKey: String? = null,

    // payload
    @SerializedName("payload")
    val payload: String? = null,

    // fallback_message
    @SerializedName("fallback_message")
    val fallbackMessage: String? = null,

    // cta
    @SerializedName("cta")
    val cTA: Int? = null,

    // error cta message
    @SerializedName("error_cta_message")
    val errorCtaMessage: String? = null

): Serializable {

    // Only the class name, not the field values
    override fun toString(): String = javaClass.name
}
