/*
 * Draws a ring of six black dots on a Canvas. While animating is true, the whole ring turns
 * through a full circle every 2400 ms with linear easing. Otherwise it holds at 0 degrees. All
 * sizes scale with the canvas's smaller side.
 */
package com.mimenix.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun DotsLoadingIndicator(
    modifier: Modifier = Modifier,
    animating: Boolean = true,
) {
    // The transition exists only inside this branch, so turning animating off discards it, and
    // turning it back on restarts the rotation from 0.
    val angle = if (animating) {
        rememberInfiniteTransition(label = "dots_loading")
            .animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 2400, easing = LinearEasing),
                ),
                label = "dots_loading_rotation",
            )
            .value
    } else {
        0f
    }

    Canvas(modifier = modifier) {
        rotate(degrees = angle) {
            // Six dots evenly spaced on a circle, starting at the top
            val dotRadius = size.minDimension / 24f
            // For a 240 px canvas, dotRadius is 10, the orbit is 74.248 and each dot has radius
            // 22.5, so the outer dot edge sits at 96.748, inside the 120 half-width.
            val orbitRadius = dotRadius * 7.4248f
            val glyphRadius = dotRadius * 2.25f
            repeat(6) { index ->
                val radians = Math.toRadians((-90f + index * 60f).toDouble())
                // Index 0 is at -90 degrees, where cos is 0 and sin is -1, which puts it straight
                // above the centre because y grows downward. Each later index steps 60 degrees
                // clockwise.
                val x = center.x + cos(radians).toFloat() * orbitRadius
                val y = center.y + sin(radians).toFloat() * orbitRadius
                drawCircle(
                    color = Color.Black,
                    radius = glyphRadius,
                    center = Offset(x = x, y = y),
                )
            }
        }
    }
}
