/*
 * Draws a 20dp icon that works either as an indeterminate loader ticking round in fixed steps or
 * as a determinate indicator that turns and fades in proportion to progress. The spinning flag
 * picks the source of the angle, the alpha and whether accessibility semantics report
 * indeterminate progress.
 */
@file:JvmName("LibrarySpinnerKt")

package com.bytedance.dreamina.albumimpl.library

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlin.math.floor

@Composable
fun LibrarySpinner(
    modifier: Modifier = Modifier,
    spinning: Boolean = true,
    progress: Float = 1.0f,
) {
    // While spinning, the icon turns in 30-degree steps; otherwise its angle follows the progress
    val rotation: Float = if (spinning) {
        val transition = rememberInfiniteTransition()
        // One full turn per 1000 ms at constant speed, restarting from 0 after each turn.
        val angle by transition.animateFloat(
            initialValue = 0.0f,
            targetValue = 360.0f,
            animationSpec = infiniteRepeatable(
                tween(1000, easing = LinearEasing),
                RepeatMode.Restart
            )
        )
        // Snapping to multiples of 30 gives twelve discrete positions per turn; e.g. angle 95.4
        // gives floor(3.18) = 3, so 90 degrees.
        floor(angle / 30.0f) * 30.0f
    } else {
        // Maps progress linearly onto 0 to 330 degrees; e.g. 0.5 gives 165 and 1.0 stops at 330,
        // the last of the stepped positions.
        330.0f * progress
    }
    val painter: Painter = painterResource(2130839758)
    // When not spinning, alpha follows progress but never drops below 0.2, so at zero progress the
    // icon stays faintly visible.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .size(20.dp)
            .rotate(rotation)
            .alpha(if (!spinning) progress.coerceAtLeast(0.2f) else 1.0f)
            .semantics {
                // Only the spinning state sets range info, so a determinate spinner exposes no
                // progress semantics.
                if (spinning) {
                    progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                }
            }
    )
}
