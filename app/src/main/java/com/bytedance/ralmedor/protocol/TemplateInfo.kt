/*
 * Holds a generation template that Gson maps to and from JSON, grouping a prompt, materials and
 * the setting objects under one generate_id.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so any JSON key that is absent leaves its property null.
 */
data class TemplateInfo(
    @SerializedName("generate_id") val generateID: String? = null,
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("materials") val materials: List<MaterialInfo>? = null,
    @SerializedName("digital_human_resource_id") val digitalHumanResourceID: String? = null,
    @SerializedName("recommend_reason") val recommendReason: String? = null,
    @SerializedName("video_setting") val videoSetting: VideoSetting? = null,
    @SerializedName("image_setting") val imageSetting: ImageSetting? = null,
    @SerializedName("omni_setting") val omniSetting: OmniSetting? = null,
    @SerializedName("extra_info") val extraInfo: ExtraInfo? = null,
) : Serializable {
    /**
     * Returns only the class name, so printing an instance shows no field values.
     */
    override fun toString(): String = javaClass.name
}
