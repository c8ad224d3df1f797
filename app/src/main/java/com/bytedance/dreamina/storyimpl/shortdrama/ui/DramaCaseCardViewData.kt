/*
 * Holds the display values for one drama case card; hasEyebrowText is false when the eyebrow text
 * is null, empty or only whitespace.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

data class DramaCaseCardViewData(
    val coverUrl: String?,
    val badgeText: String?,
    val eyebrowText: String?,
    val titleText: String,
    val titleLineLimit: Int,
    val coverBorderStyle: DramaCaseCoverBorderStyle,
) {
    val hasEyebrowText: Boolean
        get() = !eyebrowText.isNullOrBlank()
}
