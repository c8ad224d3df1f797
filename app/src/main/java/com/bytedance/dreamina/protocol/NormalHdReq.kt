/*
 * Carries a nullable request body in which every field defaults to null, so callers set only the
 * fields they need. Gson writes each field under the snake_case key named in its @SerializedName
 * annotation. Implementing Serializable also lets the object be Java-serialized.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 普通画质高清化请求体
 */
data class NormalHdReq(
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("origin_history_id")
    val originHistoryId: String? = null,
    @SerializedName("origin_image_info")
    val originImageInfo: ReqImageInfo? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("canvas_draft_image")
    val canvasDraftImage: CanvasDraftImage? = null,
    @SerializedName("history_option")
    val historyOption: HistoryOption? = null,
    @SerializedName("submit_id")
    val submitId: String? = null,
    @SerializedName("is_queue")
    val isQueue: Boolean? = null,
) : Serializable {
    /**
     * Returns only the class name, so string output never includes field values such as the item,
     * history or submit IDs.
     */
    override fun toString(): String = javaClass.name
}
