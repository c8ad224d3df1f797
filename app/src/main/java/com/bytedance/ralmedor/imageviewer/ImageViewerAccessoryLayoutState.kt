/*
 * Two layout states for the accessory: Collapsed reserves one height, while Active holds pixel
 * values for keyboard and system bottom insets.
 */
package com.bytedance.ralmedor.imageviewer

sealed interface ImageViewerAccessoryLayoutState {
    data class Collapsed(
        val reservedHeightPx: Int,
    ) : ImageViewerAccessoryLayoutState

    data class Active(
        val bottomReservedHeightPx: Int,
        val imeBottomPx: Int,
        val systemBottomInsetPx: Int,
        val navigationBottomPx: Int,
        val awaitsImeAnimation: Boolean,
    ) : ImageViewerAccessoryLayoutState
}
