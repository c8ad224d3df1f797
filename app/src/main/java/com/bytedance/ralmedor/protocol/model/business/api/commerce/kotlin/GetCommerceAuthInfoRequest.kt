/*
 * Defines the serializable payload of parameters sent when asking for commerce authorization info,
 * covering the model, resolution, agent, asset type, reference-media flags, quota usage and
 * free-form parameter values. Gson maps each property to the snake_case key named in its
 * annotation. Every field is nullable and defaults to null, so callers set only the fields that
 * apply, and Gson by default leaves null fields out of the JSON.
 */
package com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Durations come in two forms: Long values (duration, video_durations, immition_videos_durations)
 * and Double millisecond values (duration_ms and the two ms lists). This class never derives one
 * form from the other.
 */
data class GetCommerceAuthInfoRequest(

    @SerializedName("model_name")
    val modelName: String? = null,

    @SerializedName("resolution")
    val resolution: String? = null,

    @SerializedName("agent_name")
    val agentName: String? = null,

    @SerializedName("duration")
    val duration: Long? = null,

    @SerializedName("asset_type")
    val assetType: Int? = null,

    @SerializedName("has_refer_video")
    val hasReferVideo: Boolean? = null,

    @SerializedName("has_refer_image")
    val hasReferImage: Boolean? = null,

    @SerializedName("video_durations")
    val videoDurations: List<Long>? = null,

    @SerializedName("immition_videos_durations")
    val immitionVideosDurations: List<Long>? = null,

    @SerializedName("commerce_key")
    val commerceKey: String? = null,

    @SerializedName("scene")
    val scene: String? = null,

    @SerializedName("used_quota_count")
    val usedQuotaCount: Double? = null,

    @SerializedName("duration_ms")
    val durationMs: Double? = null,

    @SerializedName("video_duration_ms_list")
    val videoDurationMsList: List<Double>? = null,

    @SerializedName("immition_videos_duration_ms_list")
    val immitionVideosDurationMsList: List<Double>? = null,

    @SerializedName("model_key")
    val modelKey: String? = null,

    @SerializedName("parameter_values")
    val parameterValues: Map<String, String>? = null,
) : Serializable {

    /**
     * Returns only the class name in place of the generated data-class toString, so logging an
     * instance never prints its field values.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
