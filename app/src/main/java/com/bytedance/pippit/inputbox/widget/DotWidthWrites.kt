package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState

/**
 * Stores a measured dot width, in pixels.
 */
internal fun MutableState<Int>.setDotWidth(width: Int) {
    value = width
}
