/*
 * Bundles the content key, three pixel sizes and density into one value that compares field by
 * field, as data classes do.
 */
package com.bytedance.pippit.homepageimpl.ui

data class HomepageBannerPlaybackLayoutIdentity(
    val contentKey: String?,
    val contentWidthPx: Int,
    val viewportWidthPx: Int,
    val rowHeightPx: Int,
    val density: Float,
)
