/*
 * Holds a toolbar's colors and its sizes in dp and sp as one value, with equality and copy from
 * the data class.
 */
package com.bytedance.pippit.inputbox.toolbar

import androidx.compose.ui.graphics.Color

/**
 * Seven fields are required; the six nullable ones, for the model chip, submit and voice, have no
 * defaults and must be passed.
 */
data class ToolbarVisualOverride(
    val backgroundColor: Color,
    val borderColor: Color,
    val contentColor: Color,
    val controlSizeDp: Float,
    val cornerRadiusDp: Float,
    val iconSizeDp: Float,
    val textSizeSp: Float,
    val modelChipWidthDp: Float?,
    val submitBackgroundColor: Color?,
    val submitContentColor: Color?,
    val voiceBackgroundColor: Color?,
    val voiceBorderColor: Color?,
    val voiceContentColor: Color?,
)
