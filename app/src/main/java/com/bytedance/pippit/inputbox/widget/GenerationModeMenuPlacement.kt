/*
 * Pairs an integer popup offset with the integer bounds it occupies.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect

data class GenerationModeMenuPlacement(
    val offset: IntOffset,
    val bounds: IntRect,
)
