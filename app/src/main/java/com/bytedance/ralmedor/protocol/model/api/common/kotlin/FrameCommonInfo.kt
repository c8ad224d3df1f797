/*
 * Holds a frame width, a frame height and a set count, mapped from snake_case JSON keys through
 * Gson's SerializedName annotations.
 */
package com.bytedance.ralmedor.protocol.model.api.common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property defaults to null, so a key missing from the JSON stays null.
 */
data class FrameCommonInfo(
    @SerializedName("single_frame_width")
    val singleFrameWidth: Long? = null,
    @SerializedName("single_frame_height")
    val singleFrameHeight: Long? = null,
    @SerializedName("total_set_num")
    val totalSetNum: Long? = null
) : Serializable {

    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
