/*
 * Holds integer option entries read from JSON under "int_option_config"; create() supplies a
 * default instance whose list is empty.
 */
package com.mimenix.libmedia

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class VideoPlayerParameterConfig(
    @SerializedName("int_option_config")
    val intOptionConfig: List<VideoPlayerIntOptionEntry> = emptyList(),
) : IDefaultValueProvider<VideoPlayerParameterConfig> {

    override fun create(): VideoPlayerParameterConfig = VideoPlayerParameterConfig()
}
