/*
 * Draws an animated glow behind the speech-input area while active: a faint vertical wash plus
 * seven rotated oval radial gradients. The glows move between three keyframe sets in a 2.4-second
 * loop. SpeechAsrBackground drives a progress value from 0 to 1. drawBackground maps a 393x120
 * design space onto the canvas, interpolateKeyframe eases each glow between the two sets for the
 * current third of the loop, and drawGlow paints the resolved frame.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import kotlin.math.max

/**
 * Later entries paint over earlier ones, so glows 1 through 4 cover 7, 6 and 5.
 */
private val glowDrawOrder = listOf(7, 6, 5, 1, 2, 3, 4)

/**
 * All three keyframe maps use ids 1 to 7, the same ids as glowDrawOrder.
 */
private val baseKeyframes = mapOf(
    1 to SpeechGlowKeyframe(362.5f, 104.5f, 173f, 59f, Color(0xFFADA3FF), 0.6f),
    2 to SpeechGlowKeyframe(136f, 101f, 134f, 58f, Color(0xFFAA8AFF), 0.4f),
    3 to SpeechGlowKeyframe(248.5f, 108.5f, 139f, 51f, Color(0xFFC2A8FF), 0.5f),
    4 to SpeechGlowKeyframe(60f, 105f, 114f, 58f, Color(0xFFAA8AFF), 0.2f),
    5 to SpeechGlowKeyframe(446f, 105f, 114f, 58f, Color(0xFFAA8AFF), 0.7f),
    6 to SpeechGlowKeyframe(196f, 135f, 114f, 58f, Color(0xFFAA8AFF), 0.5f),
    7 to SpeechGlowKeyframe(93.5f, 119.5f, 103f, 65f, Color(0xFFA8BAFF), 0.3f)
)

private val secondKeyframes = mapOf(
    1 to SpeechGlowKeyframe(266f, 104.5f, 150f, 59f, Color(0xFFADA3FF), 0.4f),
    2 to SpeechGlowKeyframe(182f, 104f, 128f, 52f, Color(0xFFAA8AFF), 0.3f),
    3 to SpeechGlowKeyframe(88.5f, 125.5f, 99f, 51f, Color(0xFFC2A8FF), 0.6f),
    4 to SpeechGlowKeyframe(123.4f, 110.8f, 99f, 66f, Color(0xFFAA8AFF), 0.5f),
    5 to SpeechGlowKeyframe(356f, 95f, 114f, 58f, Color(0xFFAA8AFF), 0.5f),
    6 to SpeechGlowKeyframe(276f, 102f, 114f, 58f, Color(0xFFAA8AFF), 0.2f),
    7 to SpeechGlowKeyframe(13.5f, 110f, 103f, 65f, Color(0xFFC2A8FF), 0.6f)
)

private val thirdKeyframes = mapOf(
    1 to SpeechGlowKeyframe(306.5f, 104.5f, 173f, 59f, Color(0xFFADA3FF), 0.5f),
    2 to SpeechGlowKeyframe(191.5f, 104f, 109f, 52f, Color(0xFFAA8AFF), 0.5f, 4.4f),
    3 to SpeechGlowKeyframe(178.5f, 112.5f, 99f, 87f, Color(0xFFC2A8FF), 0.2f),
    4 to SpeechGlowKeyframe(10f, 105f, 114f, 58f, Color(0xFFAA8AFF), 0.3f),
    5 to SpeechGlowKeyframe(316f, 135f, 114f, 58f, Color(0xFFAA8AFF), 0.3f),
    6 to SpeechGlowKeyframe(316f, 110f, 114f, 58f, Color(0xFFAA8AFF), 0.1f),
    7 to SpeechGlowKeyframe(93.5f, 120f, 103f, 65f, Color(0xFFC2A8FF), 0.5f)
)

/**
 * The base set appears at both ends, so the third segment eases back to the starting pose and the
 * infinite repeat wraps without a jump.
 */
private val keyframeTable = listOf(baseKeyframes, secondKeyframes, thirdKeyframes, baseKeyframes)

@Composable
fun SpeechAsrBackground(
    active: Boolean,
    modifier: Modifier = Modifier
) {
    // Returning before the remember calls drops the transition while inactive, so progress starts
    // again from 0 the next time active becomes true.
    if (!active) return
    val transition = rememberInfiniteTransition(label = "")
    // A linear 2400 ms ramp gives each keyframe segment 800 ms; easing is applied per segment in
    // interpolateKeyframe instead.
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(2400, easing = LinearEasing)
        ),
        label = ""
    )
    Canvas(modifier = modifier) {
        drawBackground(progress)
    }
}

fun DrawScope.drawBackground(progress: Float) {
    drawRect(
        brush = Brush.verticalGradient(
            colorStops = arrayOf(
                0f to Color(0xFF8D66FF).copy(alpha = 0f),
                0.45f to Color(0xFF8D66FF).copy(alpha = 0.02f),
                1f to Color(0xFF8D66FF).copy(alpha = 0.08f)
            ),
            startY = 0f,
            endY = size.height
        )
    )
    // Scale the 393x120 design canvas so it covers the draw area, centred.
    val scale = max(size.width / 393f, size.height / 120f)
    // The offset is zero on the axis that set the scale and negative on the other, which crops
    // that axis evenly. For example, a 786x120 area gives scale 2, height 240 and a y offset of
    // -60.
    val offset = Offset(
        x = (size.width - 393f * scale) / 2f,
        y = (size.height - 120f * scale) / 2f
    )
    glowDrawOrder.forEach { id ->
        drawGlow(interpolateKeyframe(id, progress).resolve(scale, offset))
    }
}

private fun interpolateKeyframe(id: Int, progress: Float): SpeechGlowKeyframe {
    // Capping at 0.9999 keeps progress 1 from selecting segment 3, which has no end set. For
    // example, progress 0.5 gives 1.5, which is segment 1 at local 0.5.
    val normalized = progress.coerceIn(0f, 0.9999f) * 3f
    val rawIndex = normalized.toInt().coerceIn(0, 2)
    val localProgress = smoothStep(normalized - rawIndex)
    // A missing id falls back to the base set and then to a default frame, so neither end is ever
    // null.
    val start = keyframeTable[rawIndex][id] ?: baseKeyframes[id] ?: SpeechGlowKeyframe.defaultKeyframe
    val end = keyframeTable[rawIndex + 1][id] ?: baseKeyframes[id] ?: SpeechGlowKeyframe.defaultKeyframe
    return start.interpolate(end, localProgress)
}

/**
 * The cubic 3t² - 2t³ maps 0 and 1 to themselves with zero slope, so glows slow into and out of
 * each keyframe; 0.5 stays 0.5.
 */
private fun smoothStep(value: Float): Float = value * value * (3f - 2f * value)

private fun DrawScope.drawGlow(frame: ResolvedSpeechGlowFrame) {
    val topLeft = Offset(
        x = frame.center.x - frame.size.width / 2f,
        y = frame.center.y - frame.size.height / 2f
    )
    // Rotating about the glow's own centre turns the oval in place rather than around the canvas
    // origin.
    withTransform({
        rotate(degrees = frame.rotation, pivot = frame.center)
    }) {
        // The circular gradient's radius follows the longer side, so along the shorter axis the
        // oval edge cuts it off before the transparent stop.
        drawOval(
            brush = Brush.radialGradient(
                colorStops = arrayOf(
                    0f to frame.color.copy(alpha = 0.96f),
                    0.36f to frame.color.copy(alpha = 0.62f),
                    0.72f to frame.color.copy(alpha = 0.18f),
                    1f to frame.color.copy(alpha = 0f)
                ),
                center = frame.center,
                radius = max(frame.size.width, frame.size.height) / 2f
            ),
            topLeft = topLeft,
            size = frame.size,
            alpha = frame.opacity
        )
    }
}

/**
 * Unclamped, so progress outside 0 to 1 extrapolates; for example, lerp(10, 20, 0.25) is 12.5.
 */
fun lerp(start: Float, end: Float, progress: Float): Float = start + (end - start) * progress

/**
 * Each channel and alpha is blended linearly, and the result is built in the Color factory's
 * default sRGB space.
 */
fun lerpColor(start: Color, end: Color, progress: Float): Color = Color(
    red = lerp(start.red, end.red, progress),
    green = lerp(start.green, end.green, progress),
    blue = lerp(start.blue, end.blue, progress),
    alpha = lerp(start.alpha, end.alpha, progress)
)
