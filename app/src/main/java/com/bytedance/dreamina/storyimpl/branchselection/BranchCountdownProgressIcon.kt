/*
 * Draws a circular countdown ring. The remaining seconds become a fraction of a 15-second span,
 * which animates linearly over one second. That fraction is drawn as a white arc sweeping
 * clockwise from the top over a faint full-circle track, with a drawable layered on top. The size
 * constants stay private, and the internal getters and properties expose the icon size and inset
 * to callers.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import com.bytedance.dreamina.storyimpl.R
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val baseSize = 18.dp
internal val strokeWidth = 1.5.dp
private val iconSize = baseSize
private val dotSize = 6.dp
private val insetSize = 4.dp

internal fun getIconSize(): Dp = iconSize

internal fun getInsetSize(): Dp = insetSize

internal val CountdownProgressIconSize: Dp get() = iconSize

internal val CountdownProgressIconPadding: Dp get() = insetSize

private fun readProgress(progress: State<Float>): Float = progress.value

internal fun diagonalOffset(radius: Float): Dp = (radius * 0.14644662f).dp - baseSize * 0.5f


@Composable
internal fun BranchCountdownProgressIcon(
    remainingSeconds: Int,
    modifier: Modifier = Modifier,
    diameter: Dp = baseSize,
    showBackground: Boolean = false
) {
    // Elapsed fraction is (15 - remainingSeconds) / 15, clamped to 0..1: 12 gives 0.2 (a 72°
    // sweep), while 0 or any negative value gives a full ring and anything above 15 gives none.
    val progress = animateFloatAsState(
        targetValue = ((15 - remainingSeconds).toFloat() / 15f).coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        label = "BranchCountdownProgressIcon"
    )

    // Both branches apply the same diameter; the dark translucent circle is added only when
    // showBackground is set.
    Box(
        modifier = if (showBackground) modifier
            .size(diameter)
            .background(Color.Black.copy(alpha = 0.36f), CircleShape) else modifier.size(
            diameter
        ),
        contentAlignment = Alignment.Center
    ) {
        Canvas(modifier = Modifier.matchParentSize()) {
            val strokePx = strokeWidth.toPx()
            // The oval is shrunk by one stroke width and offset by half of it, so the stroke
            // centred on the path stays inside the box instead of spilling half a stroke past each
            // edge.
            val arcSize = Size(size.width - strokePx, size.height - strokePx)
            val topLeft = Offset(strokePx / 2f, strokePx / 2f)
            drawArc(
                color = Color.White.copy(alpha = 0.24f),
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = Stroke(width = strokePx, cap = StrokeCap.Round)
            )
            // The animated state is read inside the draw scope, so each animation frame only
            // redraws the canvas rather than recomposing the Box.
            drawArc(
                color = Color.White,
                startAngle = -90f,
                sweepAngle = readProgress(progress) * 360f,
                useCenter = false,
                topLeft = topLeft,
                size = arcSize,
                style = Stroke(width = strokePx, cap = StrokeCap.Round)
            )
        }
        // The image fills the same box above both arcs, and its null description leaves it out of
        // accessibility.
        Image(
            painter = painterResource(R.drawable.feedbackui_icon_countdown3),
            contentDescription = null,
            modifier = Modifier.matchParentSize()
        )

    }

}
