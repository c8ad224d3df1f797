package com.bytedance.pippit.inputbox.model

/**
 * Which ratios a creation mode offers: the model's own, or only the recommended one.
 */
enum class CreationModeRatioSelection {
    INHERIT,
    RECOMMENDED_ONLY
}
