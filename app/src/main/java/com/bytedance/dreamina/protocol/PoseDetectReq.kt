package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sent under key uri; Gson omits it by default when null.
 */
data class PoseDetectReq constructor(
    @SerializedName("uri")
    val uri: String? = null
) : Serializable {

    // Only the class name is printed, not the field values.
    override fun toString(): String = javaClass.name
}
