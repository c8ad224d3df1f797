/*
 * Holds one resolved frame of the speech glow: its center, size, color, opacity and rotation.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

data class ResolvedSpeechGlowFrame(
    val center: Offset,
    val size: Size,
    val color: Color,
    val opacity: Float,
    val rotation: Float,
)
