/*
 * Gson maps the submit reply's ret, errmsg, systime, logid and data keys onto these nullable
 * fields.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AigcDraftSubmitResp(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("systime") val systime: String? = null,
    @SerializedName("logid") val logid: String? = null,
    @SerializedName("data") val data: AigcDraftSubmitData? = null

): Serializable {
    /**
     * Prints only the class name, so logs never show the field values.
     */
    override fun toString(): String = javaClass.name
}
