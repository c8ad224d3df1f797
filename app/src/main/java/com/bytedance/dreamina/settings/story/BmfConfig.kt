/*
 * Holds processing limits read from JSON, each with a default: an enable flag, a frame-rate cap of
 * 30, short and long dimension caps of 1300, and a minimum device score of 8.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class BmfConfig(
    @SerializedName("enable")
    val enble: Boolean = true,
    @SerializedName("max_fps")
    val maxFps: Int = 30,
    @SerializedName("max_short_dimension")
    val maxDefinitionWidth: Int = 1300,
    @SerializedName("max_long_dimension")
    val maxDefinitionHeight: Int = 1300,
    @SerializedName("min_device_score")
    val minDeviceScore: Float = 8f,
): IConfig<BmfConfig>
