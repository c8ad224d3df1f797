/*
 * Carries one local-video-thumbnail flag, which defaults to false through both the no-argument
 * constructor and create().
 */
package com.mimenix.gallery.api

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class FrescoConfig(
        @SerializedName("enable_local_video_thumbnail_opt") var enableLocalVideoThumbnailOpt: Boolean
): IConfig<FrescoConfig> {
    constructor() : this(false)

    override fun create(): FrescoConfig {
        return FrescoConfig()
    }
}
