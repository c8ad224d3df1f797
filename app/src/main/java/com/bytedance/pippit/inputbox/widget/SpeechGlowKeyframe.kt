/*
 * Describes one glow ellipse in unscaled layout units by its centre, size, colour, opacity and
 * rotation. Keyframes are blended with interpolate and then mapped to drawing coordinates with
 * resolve.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

data class SpeechGlowKeyframe(
    val centerX: Float,
    val centerY: Float,
    val width: Float,
    val height: Float,
    val color: Color,
    val opacity: Float,
    val rotation: Float = 0.0f
) {

    companion object {
        val defaultKeyframe: SpeechGlowKeyframe = SpeechGlowKeyframe(
            196.5f,
            120.0f,
            114.0f,
            58.0f,
            Color(0xFFAA8AFF),
            0.4f
        )
    }

    /**
     * Blends every field, rotation included, toward target at the same fraction through the lerp
     * and lerpColor helpers.
     */
    fun interpolate(
        target: SpeechGlowKeyframe,
        fraction: Float
    ): SpeechGlowKeyframe {
        return SpeechGlowKeyframe(
            lerp(centerX, target.centerX, fraction),
            lerp(centerY, target.centerY, fraction),
            lerp(width, target.width, fraction),
            lerp(height, target.height, fraction),
            lerpColor(color, target.color, fraction),
            lerp(opacity, target.opacity, fraction),
            lerp(rotation, target.rotation, fraction)
        )
    }

    fun resolve(
        scale: Float,
        offset: Offset
    ): ResolvedSpeechGlowFrame {
        // Only position and size are scaled, while colour, opacity and rotation pass through
        // unchanged. With scale 2, the default width 114 becomes 228 + 176 = 404, and the centre x
        // lands at offset.x + 393.
        val padding = 44.0f * scale
        // Padding is added on both sides
        val extra = padding * 2.0f
        return ResolvedSpeechGlowFrame(
            Offset(offset.x + centerX * scale, offset.y + centerY * scale),
            Size(width * scale + extra, height * scale + extra),
            color,
            opacity,
            rotation
        )
    }
}
