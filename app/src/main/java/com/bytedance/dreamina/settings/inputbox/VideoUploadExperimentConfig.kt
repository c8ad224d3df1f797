/*
 * Holds a video-upload experiment group, read by Gson from "group" or from the nested
 * "lv_dynamic_ab_video_upload" object. isV1OrV3 and isV2OrV3 both derive from the normalized
 * group, so "v3" turns both on.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class VideoUploadExperimentConfig(
    @SerializedName("group")
    val group: String? = "v0",
    @SerializedName("lv_dynamic_ab_video_upload")
    val wrapped: VideoUploadExperimentWrapped? = null
) : IConfig<VideoUploadExperimentConfig> {

    companion object

    /**
     * Takes the first of group and wrapped.group that is v1, v2 or v3 after trimming and
     * lowercasing. For example " V2 " gives "v2", and "v9" with a wrapped "v3" gives "v3".
     * Anything else gives "v0".
     */
    fun getNormalizedGroup(): String {
        return sequenceOf(group, wrapped?.group)
            .mapNotNull { it?.trim()?.lowercase() }
            .firstOrNull { it == "v1" || it == "v2" || it == "v3" }
            ?: "v0"
    }

    fun isV1OrV3(): Boolean {
        val current = getNormalizedGroup()
        return current == "v1" || current == "v3"
    }

    fun isV2OrV3(): Boolean {
        val current = getNormalizedGroup()
        return current == "v2" || current == "v3"
    }

    override fun create(): VideoUploadExperimentConfig {
        return VideoUploadExperimentConfig()
    }
}
