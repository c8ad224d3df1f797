/*
 * Holds the preview's top and bottom system-bar padding in dp.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.ui.unit.Dp

internal data class PreviewSystemBarPadding(
    val top: Dp,
    val bottom: Dp
)
