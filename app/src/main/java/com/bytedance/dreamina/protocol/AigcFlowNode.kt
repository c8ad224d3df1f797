/*
 * Describes one node of a generation flow as Gson reads it: an id and type string plus a set of
 * optional per-operation inputs, each mapped from its snake_case JSON key and left null when
 * absent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so a node can hold any mix of inputs, and nothing here checks
 * that the filled input matches type.
 */
data class AigcFlowNode(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("text_input") val textInput: String? = null,
    @SerializedName("image_input") val imageInput: ImageInfo? = null,
    @SerializedName("generate_image_input") val generateImageInput: GenerateImageInput? = null,
    @SerializedName("generate_video_input") val generateVideoInput: GenerateVideoInput? = null,
    @SerializedName("generate_text_input") val generateTextInput: String? = null,
    @SerializedName("image_to_text_input") val imageToTextInput: ImageInfo? = null,
    @SerializedName("face_swap_input") val faceSwapInput: FaceSwapInput? = null,
    @SerializedName("style_reference_input")  val styleReferenceInput: StyleReferenceInput? = null,
    @SerializedName("aigc_mode") val aigcMode: String? = null,
    @SerializedName("generate_audio_input") val generateAudioInput: GenerateAudioInput? = null,
    @SerializedName("video_input") val videoInput: VideoInfo? = null,
    @SerializedName("m_generate_image_input") val mGenerateImageInput: MGenerateImageInput? = null,
    @SerializedName("m_generate_video_input") val mGenerateVideoInput: MGenerateVideoInput? = null,
    @SerializedName("ai_effect_input") val aiEffectInput: AIEffectInput? = null,
    @SerializedName("generate_video_audio_effect_input") val generateVideoAudioEffectInput: GenerateVideoAudioEffect? = null,
    @SerializedName("min_feats") val minFeats: List<String>? = null,
    @SerializedName("description") val description: String? = null
): Serializable {
    // Overrides the data class toString to return just the class name instead of listing the many
    // inputs and text fields.
    override fun toString(): String = javaClass.name
}
