/*
 * Bundles a focused card's id, video key and visible ratio.
 */
package com.bytedance.pippit.homepageimpl.ui

internal data class HomepageFocusedVideoCard(
    val cardId: String,
    val videoKey: String,
    val visibleRatio: Float,
)
