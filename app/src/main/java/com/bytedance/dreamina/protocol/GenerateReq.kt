/*
 * Describes a generation request as optional fields that Gson maps to snake_case JSON keys through
 * each SerializedName. Every property defaults to null, so callers set only what they need through
 * named arguments or copy. With Gson's default settings, null fields are left out of the JSON.
 * Nested parts use ReqImageInfo, CanvasDraftImage, HistoryOption and ClientTraceData. Because the
 * class implements Serializable, Java serialization requires any non-null nested value to be
 * serializable too.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * equals, hashCode and copy still use every field, and only toString is overridden.
 * commerceHistoryId is bound to the JSON key "-".
 */
data class GenerateReq(
    @SerializedName("generate_count")
    val generateCount: Long? = null,
    @SerializedName("generate_type")
    val generateType: Int? = null,
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("image_ratio")
    val imageRatio: Int? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("negative_prompt")
    val negativePrompt: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,         // 生图提示词
    @SerializedName("prompt_source")
    val promptSource: String? = null,
    @SerializedName("sample_steps")
    val sampleSteps: Long? = null,
    @SerializedName("seed")
    val seed: Long? = null,
    @SerializedName("template_id")
    val templateId: String? = null,
    @SerializedName("template_source")
    val templateSource: String? = null,
    @SerializedName("large_image_info")
    val largeImageInfo: ReqImageInfo? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("canvas_draft_image")
    val canvasDraftImage: CanvasDraftImage? = null,
    @SerializedName("history_option")
    val historyOption: HistoryOption? = null,
    @SerializedName("submit_id")
    val submitId: String? = null,
    @SerializedName("-")
    val commerceHistoryId: String? = null,
    @SerializedName("sample_strength")
    val sampleStrength: Double? = null,
    @SerializedName("client_trace_data")
    val clientTraceData: ClientTraceData? = null,
    @SerializedName("sub_template_id")
    val subTemplateId: String? = null,
    @SerializedName("is_queue")
    val isQueue: Boolean? = null,
) : Serializable {
    // Only the class name, so field values are not printed.
    override fun toString(): String = javaClass.name
}
