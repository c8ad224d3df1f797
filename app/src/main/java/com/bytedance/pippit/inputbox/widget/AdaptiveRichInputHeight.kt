/*
 * Pairs a minimum and maximum Dp height bound for an adaptive rich input.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.unit.Dp

internal data class AdaptiveRichInputHeight(
    val minHeight: Dp,
    val maxHeight: Dp
)
