/*
 * Holds the crop ratio read from "max_cropped_area_ratio". Callers read it through
 * getEffectiveMaxCroppedAreaRatio, which never returns a value outside 0 to 1.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class RemixTheaterVideoPlayerCropConfig(
    @SerializedName("max_cropped_area_ratio")
    private val maxCroppedAreaRatio: Double = 0.11
) : IConfig<RemixTheaterVideoPlayerCropConfig> {
    /** Ratio clamped to [0, 1], falling back to 0.11 when not a finite number. */
    fun getEffectiveMaxCroppedAreaRatio(): Double {
        return if (maxCroppedAreaRatio.isNaN() || maxCroppedAreaRatio.isInfinite()) {
            0.11
        } else {
            // For example, 1.5 gives 1.0, -0.2 gives 0.0, and the default 0.11 is returned
            // unchanged.
            maxCroppedAreaRatio.coerceIn(0.0, 1.0)
        }
    }
}
