/*
 * Carries limits for picked images and videos: counts, video durations, aspect ratios, side
 * lengths, pixel count and image size, plus per-type enable flags. Duration caps default to
 * Long.MAX_VALUE; most other limits default to zero.
 */
package com.bytedance.pippit.inputbox.model

/**
 * 物料约束
 */
data class MaterialConstraints(
    val resolvedMaterialType: Int = 2,
    val totalLimit: Int = 0,
    val imageMaxCount: Int = 0,
    val videoMaxCount: Int = 0,
    val minVideoDurationMs: Long = 0L,
    val maxVideoDurationMs: Long = Long.MAX_VALUE,
    val maxTotalVideoDurationMs: Long = Long.MAX_VALUE,
    val videoMaterialMinAspectRatio: Double = 0.0,
    val videoMaterialMaxAspectRatio: Double = 0.0,
    val videoMaterialMinSideLength: Int = 0,
    val videoMaterialMaxSideLength: Int = 0,
    val videoMaterialMaxPixelCount: Long = 0L,
    val maxImageSizeBytes: Long = 0L,
    val maxImageSizeMB: Int? = null,
    val imageEnabled: Boolean = true,
    val videoEnabled: Boolean = true,
    val imageVideoMutuallyExclusive: Boolean = false
) {
    /**
     * Getters mirror imageEnabled and videoEnabled unchanged.
     */
    val isImageEnabled: Boolean get() = imageEnabled
    val isVideoEnabled: Boolean get() = videoEnabled
}
