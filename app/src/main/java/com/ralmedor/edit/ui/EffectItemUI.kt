/*
 * Draws a rounded tile that shows either caller content or an animated diagonal shimmer, with an
 * optional white selection border, click handling and loading overlay. EffectItemUI wraps an outer
 * Box, adding border and click modifiers through thenIf, around a padded, clipped inner
 * BoxWithConstraints. That inner box's size is passed to SweepingLightEffect. SweepingLightEffect
 * loops a horizontal offset and paints a rotated translucent gradient band onto a Canvas shifted
 * by that offset.
 */
package com.ralmedor.edit.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import kotlin.math.atan2
import kotlin.math.sqrt

@Composable
fun SweepingLightEffect(x: Dp, y: Dp) {
    val density = LocalDensity.current
    // Pixel length of the box's diagonal, so the band is long enough after rotation; for example,
    // a 300×400 px box gives 500.
    val diagonal = with(density) { sqrt(x.toPx() * x.toPx() + y.toPx() * y.toPx()) }
    // radians to degrees
    val angle = atan2(y.value, x.value) * 57.29578f
    val rightWidth = with(LocalDensity.current) { x.toPx() }
    // remember keeps one Animatable across recompositions, so its start value is computed only on
    // first composition and later width changes do not reset it.
    val offset = remember {
        Animatable(-rightWidth * 2)
    }
    // With Unit as the key, this starts once per entry into composition and sweeps from -2×width
    // to 2×width every 1600 ms, jumping back to the start each cycle.
    LaunchedEffect(Unit) {
        offset.animateTo(
            targetValue = 2 * rightWidth,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1600, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
    }
    Canvas(
        Modifier
            .fillMaxSize()
            .offset {
                // Moves the whole canvas sideways by the animated pixel value, truncated to a
                // whole pixel.
                IntOffset(offset.value.toInt(), 0)
            }
    ) {
        // The frame is one diagonal wide and two diagonals tall, starting half a diagonal above
        // the top, so the band still spans the box once rotated.
        val frame = Rect(offset = Offset(0f, -diagonal / 2), size = size.copy(width = diagonal, height = diagonal * 2))
        // Brightness peaks at 8% white along the band's vertical centre line and fades to
        // transparent at its left and right edges.
        val gradientBrush = Brush.linearGradient(
            listOf(
                Color.White.copy(alpha = 0f),
                Color.White.copy(alpha = 0.08f),
                Color.White.copy(alpha = 0f)
            ),
            start = frame.centerLeft,
            end = frame.centerRight
        )
        withTransform({
            // Rotates around the canvas centre so the band leans along the box's diagonal.
            rotate(angle, center)
        }) {
            drawRect(brush = gradientBrush, frame.topLeft, frame.size)
        }
    }
}

@Composable
fun EffectItemUI(
    onClick: (() -> Unit)? = null,
    isSelect: Boolean = false,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    cornerRaidus: Dp = 12.dp,
    showSweepingLightEffect: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier.thenIf(isSelect) {
        // The inner box is inset 3.5 dp (2 dp gap plus the 1.5 dp border width), so this border's
        // corners are widened by 3 dp to follow the clipped inner corners.
        Modifier.border(1.5.dp, Color.White, RoundedCornerShape(cornerRaidus + 3.dp))
    }.thenIf(onClick != null) {
        Modifier.clickable(onClick = onClick!!)
    }, contentAlignment = Alignment.Center) {
        BoxWithConstraints(
            modifier = Modifier
                .padding(2.dp + 1.5.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(cornerRaidus))
                .background(EditGlobalUI.secondaryColor),
            contentAlignment = Alignment.Center
        ) {
            // content
            if (showSweepingLightEffect) {
                // The shimmer replaces content rather than layering over it.
                SweepingLightEffect(maxWidth, maxHeight)
            } else {
                content()
            }
            // loading overlay
            if (isLoading) Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xE625262B)),
                contentAlignment = Alignment.Center
            ) {
                // The overlay is declared after the content, so its nearly opaque dark scrim and
                // this spinner are drawn above whichever branch was shown.
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                    trackColor = Color.White.copy(alpha = 0.2f)
                )
            }
        }
    }

}
