/*
 * Holds a setting payload that Gson maps from snake_case JSON keys, grouping image, tone and audio
 * details with untyped lists. Every field is nullable and defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName

data class OmniSetting
constructor(
    @SerializedName("img_info")
    val imgInfo: ImgInfo? = null,
    @SerializedName("tone")
    val tone: PlatformMaterial? = null,
    @SerializedName("audio_info")
    val audioInfo: AudioInfo? = null,
    @SerializedName("omni_action_list")
    val omniActionList: List<Any>? = null,
    @SerializedName("all_mask_image_list")
    val allMaskImageList: List<Any>? = null,
    @SerializedName("all_object_image_list")
    val allObjectImageList: List<Any>? = null
) :java.io.Serializable {

    // Replaces the generated data-class toString, so the output shows only the class name and not
    // the field values.
    override fun toString(): String {
        return javaClass.name
    }
}
