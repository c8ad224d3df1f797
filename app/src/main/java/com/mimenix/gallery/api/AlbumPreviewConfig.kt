/*
 * Preview settings made of a force-path flag, a map from string keys to lists of codec type
 * strings, and an optional list of model strings, each read from the JSON key in its annotation.
 * equals and hashCode cover all three fields, and create() returns the constructor defaults.
 */
package com.mimenix.gallery.api

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class AlbumPreviewConfig(
    @SerializedName("force_preview_use_path")
    val forcePath: Boolean = false,
    @SerializedName("limit_video_preview_codec_list")
    val videoPreviewLimitCodecList: Map<String, List<String>> = mapOf("oppo-op5209l1" to listOf("video/dolby-vision")),
    @SerializedName("limit_video_preview_soc_model")
    val limitVideoPreviewSocModel: List<String>? = null

) : IDefaultValueProvider<AlbumPreviewConfig> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumPreviewConfig) return false

        if (forcePath != other.forcePath) return false
        if (videoPreviewLimitCodecList != other.videoPreviewLimitCodecList) return false
        if (limitVideoPreviewSocModel != other.limitVideoPreviewSocModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (forcePath) 1 else 0
        result = 31 * result + videoPreviewLimitCodecList.hashCode()
        // A null model list hashes as 0, matching equals, where null equals only null.
        result = 31 * result + (limitVideoPreviewSocModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AlbumPreviewConfig(forcePath=$forcePath, videoPreviewLimitCodecList=$videoPreviewLimitCodecList, limitVideoPreviewSocModel=$limitVideoPreviewSocModel)"
    }

    override fun create(): AlbumPreviewConfig {
        return AlbumPreviewConfig()
    }

}
