package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object RemakeFooterAnimation {
    /**
     * This is a fixed height in dp: 48.dp becomes 144 px at 3x screen density.
     */
    val footerHeight: Dp = 48.dp

    /** How far below its place the footer starts its entry: one footer height. */
    val enterOffset: Dp = footerHeight
}
