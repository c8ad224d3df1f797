/*
 * Holds three boolean switches that Gson maps from their serialized names, all false by default.
 */
package com.mimenix.core.settings

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class AnrOptimizeConfig(
    @SerializedName("is_opt_sticker_bounding_box")
    private val isOptStickerBoundingBox: Boolean = false,
    @SerializedName("is_opt_native_to_artist")
    private val isOptNativeToArtist: Boolean = false,
    @SerializedName("is_opt_screen_size")
    val isOptScreenSize: Boolean = false,
) : IDefaultValueProvider<AnrOptimizeConfig> {
    /**
     * Returns a new instance with every flag false.
     */
    override fun create(): AnrOptimizeConfig {
        return AnrOptimizeConfig()
    }
}
