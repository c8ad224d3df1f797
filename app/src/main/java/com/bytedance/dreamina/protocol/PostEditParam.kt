/*
 * Bundles the optional inputs of a post-edit request, with Gson's SerializedName mapping each
 * property to a snake_case JSON key; every property is nullable and defaults to null, and
 * Serializable lets instances be passed around in serialized form.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PostEditParam(
    @SerializedName(value = "generate_type")
    val generateType: Int? = null,
    @SerializedName(value = "item_id")
    val itemId: Long? = null,
    @SerializedName(value = "origin_history_id")
    val originHistoryId: Long? = null,
    @SerializedName(value = "history_option")
    val historyOption: MHistoryOption? = null,
    @SerializedName(value = "canvas_draft_image")
    val canvasDraftImage: CanvasDraftImage? = null
): Serializable {

    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
