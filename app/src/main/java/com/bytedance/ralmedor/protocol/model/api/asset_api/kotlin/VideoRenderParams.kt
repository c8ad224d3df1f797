/*
 * Carries one optional Gson-mapped render setting, max_bitrate, whose toString prints only the
 * class name rather than the value.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoRenderParams(
    @SerializedName("max_bitrate")
    val maxBitrate: Long? = null
): Serializable {
    override fun toString(): String = javaClass.name
}
