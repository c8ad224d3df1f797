package com.bytedance.dreamina.storyimpl.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size of an indicator dot; UNIFORM draws every dot at one size. */
enum class DotSize(val dp: Dp) {
    UNIFORM(6.dp)
}
