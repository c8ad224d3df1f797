/*
 * Carries the fields of a super-resolution request as a Serializable data class. Gson maps each
 * property to a snake_case JSON key through SerializedName. Every field is nullable and defaults
 * to null, so callers pass only the ones a request needs.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuperResolutionReq(
    @SerializedName("generate_type")
    val generateType: Int? = null,
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("origin_history_id")
    val originHistoryId: String? = null,
    @SerializedName("origin_image_info")
    val originImageInfo: ReqImageInfo? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("canvas_layer_id")
    val canvasLayerId: String? = null,
    @SerializedName("history_option")
    val historyOption: HistoryOption? = null,
    @SerializedName("canvas_draft_image")
    val canvasDraftImage: CanvasDraftImage? = null,
    @SerializedName("submit_id")
    val submitId: String? = null
) : Serializable {
    /**
     * Replaces the generated data-class toString with the class name alone, so printing an
     * instance never shows prompt text or ids.
     */
    override fun toString(): String = javaClass.name
}
