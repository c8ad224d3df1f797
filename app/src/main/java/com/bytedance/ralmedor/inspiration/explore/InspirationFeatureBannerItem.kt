/*
 * Pairs a feature banner's image URL with its target.
 */
package com.bytedance.ralmedor.inspiration.explore

data class InspirationFeatureBannerItem(
    val imageUrl: String,
    val target: InspirationFeatureBannerTarget
)
