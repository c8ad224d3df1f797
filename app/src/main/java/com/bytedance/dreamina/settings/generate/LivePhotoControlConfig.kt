/*
 * Holds two live photo flags, serialized as enable and force_not_live_photo, each defaulting to
 * false.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class LivePhotoControlConfig(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("force_not_live_photo")
    val forceNotLivePhoto: Boolean = false,
) : IConfig<LivePhotoControlConfig>
