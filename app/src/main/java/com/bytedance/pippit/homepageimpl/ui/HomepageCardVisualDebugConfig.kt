package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.graphics.Color

data class HomepageCardVisualDebugConfig(
    val coverBackgroundAlpha: Float,
    val coverBackgroundBlurPx: Float,
    val coverBackgroundScale: Float,
    val cardBackgroundGray: Float,
    val cardShadowAlpha: Float,
    val backMediaGray: Float,
    val backMediaBorderAlpha: Float
) {
    // Opaque gray built from the clamped card background gray level.
    val cardBackgroundColor: Color
        get() = run {
            // toInt truncates before clamping, so 127.9 gives 127 and 300.0 gives 255, keeping
            // within the Int Color range.
            val gray = cardBackgroundGray.toInt().coerceIn(0, 255)
            Color(gray, gray, gray)
        }

    // Gray built from the clamped back media gray level, at a fixed 6% alpha.
    val backMediaColor: Color
        get() = run {
            // Same truncate-then-clamp as cardBackgroundColor.
            val gray = backMediaGray.toInt().coerceIn(0, 255)
            Color(gray, gray, gray).copy(alpha = 0.06f)
        }
}
