/*
 * Editor setting whose guide_video_url JSON field maps to guideVideoUrl, which has a built-in
 * default.
 */
package com.ralmedor.edit.utils

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class EditorCommonConfig(
    @SerializedName("guide_video_url")
    val guideVideoUrl: String = "https://cdn.example/media/editor_guide.mp4"
) : IConfig<EditorCommonConfig>
