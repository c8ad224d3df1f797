/*
 * Holds allowMinVideoDuration, read from JSON key allow_min_video_duration, defaulting to 15 * 60
 * = 900.
 */
package com.mimenix.gallery.config

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AIShortsConfig(
    @SerializedName("allow_min_video_duration")
    val allowMinVideoDuration: Int = 15 * 60
) : IConfig<AIShortsConfig>
