/*
 * Groups the image width, height and corner radius that size a visual option.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import androidx.compose.ui.unit.Dp

internal data class VisualOptionMetrics(
    val imageWidth: Dp,
    val imageHeight: Dp,
    val cornerRadius: Dp,
)
