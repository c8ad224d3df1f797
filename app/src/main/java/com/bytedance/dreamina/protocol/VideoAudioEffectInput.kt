/*
 * Holds the origin history id and item id as nullable Longs, read and written by Gson under
 * snake_case keys. Both default to null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoAudioEffectInput(
    @SerializedName("origin_history_id") val originHistoryId: Long? = null,
    @SerializedName("origin_item_id") val originItemId: Long? = null,
): Serializable {
    // Only the class name, without the field values
    override fun toString(): String {
        return javaClass.name
    }
}
