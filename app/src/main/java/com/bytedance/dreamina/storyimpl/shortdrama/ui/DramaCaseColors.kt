/*
 * A fixed palette of Compose colors: black scrims and overlays at several opacities, one tint, a
 * light text gray and white.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.compose.ui.graphics.Color

object DramaCaseColors {
    val scrimStrong: Color = Color.Black.copy(alpha = 0.9f)
    val accentTint: Color = Color(0x081C2B2B)
    val scrimStrongAlt: Color = Color.Black.copy(alpha = 0.9f)
    /**
     * Color(Long) reads the literal as 0xAARRGGBB, so 0x99 gives black at about 60% opacity.
     */
    val dimOverlay: Color = Color(0x99000000)
    val divider: Color = Color(0x66000000)
    private val shadowOverlay: Color = Color(0x73000000)
    val subtleText: Color = Color(0xFFE8E8E8)
    val solidWhite: Color = Color.White
    val scrimFaint: Color = Color.Black.copy(alpha = 0.1f)
}
