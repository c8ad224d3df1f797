/*
 * Holds one model's configuration as parsed from JSON by Gson, with each Kotlin property bound to
 * a snake_case key through @SerializedName. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves its property null. Equality, hashing and copy come from the
 * data class, while toString is replaced below.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets an instance go through Java serialization, but that only succeeds
 * if the non-null nested values, such as sampleSteps, commercialConfig and the featConfig map
 * entries, are serializable too.
 */
data class ModelConfig(
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("model_name_starling_key")
    val modelNameStarlingKey: String? = null,
    @SerializedName("model_tip_starling_key")
    val modelTipStarlingKey: String? = null,
    @SerializedName("model_req_key")
    val modelReqKey: String? = null,
    @SerializedName("is_new_model")
    val isNewModel: Boolean? = null,
    @SerializedName("sample_steps")
    val sampleSteps: ModelSampleSteps? = null,
    @SerializedName("blend_enable")
    val blendEnable: BlendEnable? = null,
    @SerializedName("feats")
    val feats: List<String>? = null,
    @SerializedName("model_name")
    val modelName: String? = null,
    @SerializedName("model_tip")
    val modelTip: String? = null,
    @SerializedName("feature_key")
    val featureKey: String? = null,
    @SerializedName("duration_option")
    val durationOption: List<Int>? = null,
    @SerializedName("lens_motion_type_option")
    val lensMotionTypeOption: List<String>? = null,
    @SerializedName("motion_speed_option")
    val motionSpeedOption: List<String>? = null,
    @SerializedName("camera_strength_option")
    val cameraStrengthOption: List<String>? = null,
    @SerializedName("video_aspect_ratio_option")
    val videoAspectRatioOption: List<String>? = null,
    @SerializedName("commercial_config")
    val commercialConfig: ModelCommercialConfig? = null,
    @SerializedName("fps")
    val fps: Int? = null,
    @SerializedName("feat_config")
    val featConfig: Map<String, ModelFeatParam>? = null,
    @SerializedName("extra")
    val extra: ModelConfigExtra? = null,
    @SerializedName("feats_cant_combine")
    val featsCantCombine: List<List<String>>? = null,
    @SerializedName("model_bg_prompt_starling_key")
    val modelBgPromptStarlingKey: String? = null
) : Serializable {

    // Only the class name, not the field values.
    override fun toString(): String {
        // This overrides the data class's generated toString, so logging any instance prints just
        // "com.bytedance.dreamina.protocol.ModelConfig".
        return javaClass.name
    }
}
