/*
 * Reply to an image description request: ret and errmsg carry the status, and data holds the text.
 * Every field defaults to null, so a missing JSON key stays null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetImageDescriptionResp(
    @SerializedName("ret") val ret: String? = null,
    @SerializedName("errmsg") val errmsg: String? = null,
    @SerializedName("systime") val systime: String? = null,
    @SerializedName("logid") val logid: String? = null,
    @SerializedName("data") val data: GetImageDescriptionRespData? = null
) : Serializable {
    override fun toString(): String = javaClass.name
}
