/*
 * Holds two MediaPickSettings groups read from the JSON keys media_pick_settings and
 * publish_pick_settings; every parameter has a default, so the class also builds with no
 * arguments.
 */
package com.bytedance.dreamina.settings.challenge

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ChallengeConfig(
    @SerializedName("media_pick_settings")
    var mediaPickSettings: MediaPickSettings = MediaPickSettings(),

    /**
     * 发布页配置
     */
    @SerializedName("publish_pick_settings")
    var publishMediaSettings: MediaPickSettings = MediaPickSettings(
        mediaTypes = "all",
        maxSelectNum = 1,
        needCheckWater = false
    )
) : IConfig
