/*
 * Renders a round thumb that, when tapped, slides a pill out to its right and pulls it back, with
 * a pinched band drawn between the two while they are still close together. SimpleStick takes its
 * state from the caller when one is passed, and otherwise keeps it in an internal MutableState
 * through getStickState and setStickState. A tap moves IDLE to EXPANDING or EXPANDED to
 * RETRACTING. A LaunchedEffect then animates a single progress value and reports EXPANDED or IDLE
 * when it finishes. On every recomposition, each position, width and thickness is worked out again
 * from that progress, and drawStick paints the band on a Canvas.
 */
package com.bytedance.dreamina.storyimpl.widget.publish

import android.view.animation.AnticipateOvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

private fun getStickState(
    `state$delegate`: MutableState<SimpleStickState>,
): SimpleStickState {
    return `state$delegate`.value
}

private fun setStickState(
    `state$delegate`: MutableState<SimpleStickState>,
    aValue: SimpleStickState,
) {
    `state$delegate`.value = aValue
}

// Fills a band of the given width between two points whose edges pinch towards the middle.
fun DrawScope.drawStick(start: Offset, end: Offset, strokeWidth: Float, color: Color) {
    // Each edge is offset from the centre line along the unit normal (-sinA, cosA). For start
    // (0,0), end (100,0) and strokeWidth 20, the angle is 0, so p0=(0,20), p1=(100,20),
    // p2=(100,-20) and p3=(0,-20).
    val dx = end.x - start.x
    val dy = end.y - start.y
    val length = sqrt(dx * dx + dy * dy)
    // A zero-length segment has no direction and a non-positive width has nothing to fill, so
    // nothing is drawn in either case.
    if (length <= 0f || strokeWidth <= 0f) return

    val angleRad = atan2(dy, dx)
    val sinA = sin(angleRad.toDouble()).toFloat()
    val cosA = cos(angleRad.toDouble()).toFloat()

    // The offset is the full strokeWidth on each side, so the band is 2·strokeWidth thick at its
    // ends. That matches the 2·currentStrokeWidth height of the thumb and the pill in SimpleStick.
    val half = strokeWidth
    val p0x = start.x - half * sinA
    val p0y = start.y + half * cosA
    val p1x = end.x - half * sinA
    val p1y = end.y + half * cosA
    val p2x = end.x + half * sinA
    val p2y = end.y - half * cosA
    val p3x = start.x + half * sinA
    val p3y = start.y - half * cosA

    val nodeX = (start.x + end.x) / 2f
    val nodeY = (start.y + end.y) / 2f
    val f = 0.5f
    // At the midpoint the edges come in to rf = strokeWidth/2 from the centre line. In the 100×20
    // example the band is 40 thick at its ends but only 20 at x=50.
    val rf = half * f

    // The outline runs p0 → (node, +rf) → p1, then straight across to p2, then p2 → (node, -rf) →
    // p3. close() supplies the straight start edge back to p0.
    val path = Path().apply {
        moveTo(p0x, p0y)
        cubicTo((p0x + nodeX) / 2, p0y, nodeX - f * (nodeX - p0x), nodeY + rf, nodeX, nodeY + rf)
        cubicTo(nodeX + f * (p1x - nodeX), nodeY + rf, (p1x + nodeX) / 2, p1y, p1x, p1y)

        lineTo(p2x, p2y)

        cubicTo((p2x + nodeX) / 2, p2y, nodeX + f * (p2x - nodeX), nodeY - rf, nodeX, nodeY - rf)
        cubicTo(nodeX - f * (p3x - nodeX), nodeY - rf, (p3x + nodeX) / 2, p3y, p3x, p3y)

        close()
    }
    drawPath(path = path, color = color)
}

@Composable
fun SimpleStick(
    modifier: Modifier = Modifier,
    barHeight: Dp = 44.dp,
    barWidth: Dp = 10.dp,
    color: Color = Color(0x19FFFFFF),
    state: SimpleStickState? = null,
    onStateChange: (SimpleStickState) -> Unit = {},
    thumbContent: @Composable () -> Unit = {},
    expandedContent: @Composable () -> Unit = {},
) {
    val `currentState$delegate` = remember {
        mutableStateOf(SimpleStickState.IDLE)
    }
    // A non-null state from the caller always wins, and the internal value is then left untouched.
    val currentState = state ?: getStickState(`currentState$delegate`)

    // The internal state is only tracked when the caller does not control it.
    val updateState = remember(state, onStateChange) {
        { newState: SimpleStickState ->
            state ?: setStickState(`currentState$delegate`, newState)
            onStateChange(newState)
            Unit
        }
    }
    val density = LocalDensity.current
    val barHeightPx = with(density) { barHeight.toPx() }
    val barWidthPx = with(density) { barWidth.toPx() }
    // For example, a 44px bar gives a 66px maximum pill width.
    val maxExpandWidth = barHeightPx * 3 / 2f

    val animationProgress = remember { Animatable(0f) }
    // A state change restarts this effect and cancels the animation still running. The cancelled
    // coroutine never reaches its follow-up updateState call.
    LaunchedEffect(currentState) {
        when (currentState) {
            SimpleStickState.EXPANDING -> {
                // The anticipate-overshoot easing first pulls progress a little below 0 and later
                // pushes it above 1 before it settles at 1. That is why later code clamps progress
                // or checks t > 0f.
                animationProgress.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(
                        durationMillis = 1000,
                        easing = { fraction ->
                            AnticipateOvershootInterpolator(0.8f).getInterpolation(fraction)
                        }
                    )
                )
                updateState(SimpleStickState.EXPANDED)
            }

            SimpleStickState.RETRACTING -> {
                animationProgress.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = 800,
                        easing = FastOutSlowInEasing
                    )
                )
                updateState(SimpleStickState.IDLE)
            }

            else -> {}
        }
    }

    // The worked numbers below use density 1 with the default 44dp and 10dp: startX=22,
    // orbCenterXEnd=44+10+33=87 and maxExpandWidth=66.
    val startX = barHeightPx / 2f
    val t = animationProgress.value
    val orbCenterXStart = startX
    val orbCenterXEnd = 1 * barHeightPx + barWidthPx + maxExpandWidth / 2
    val currentCenterX = orbCenterXStart + (orbCenterXEnd - orbCenterXStart) * t
    // With these numbers, width is 44+22t and centre is 22+65t, so the left edge is 54t, which
    // equals 54 at t=1.
    val currentWidth = barHeightPx + (maxExpandWidth - barHeightPx) * t.coerceIn(0f, 1f)
    val currentLeftX = currentCenterX - currentWidth / 2
    // The connecting band gets thinner the further the orb has moved away.
    val bendAmount = ((currentLeftX + startX - orbCenterXStart).coerceAtLeast(0f) / 25f)
    val currentStrokeWidth = (barHeightPx / 2f - bendAmount).coerceAtLeast(0f)
    // The pill's left edge is 54t, so (54t-44) < 10 holds only while t < 1. The band therefore
    // disappears once the pill reaches its full distance, or once the stroke falls to 8px or
    // below.
    val shouldDrawBody = t > 0f && currentLeftX - (orbCenterXStart + startX) < barWidthPx && currentStrokeWidth > 8f

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(barHeight)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (shouldDrawBody) {
            // The draw lambda is rebuilt only when one of its inputs changes. The band starts at
            // the thumb centre and ends currentStrokeWidth past the pill's left edge, so it runs
            // underneath the pill's rounded end.
            val drawBlock = remember(currentLeftX, currentStrokeWidth, startX, color) {
                val block: DrawScope.() -> Unit = {
                    val endXWithStroke = currentLeftX + currentStrokeWidth
                    val centerY = size.height / 2f
                    drawStick(
                        start = Offset(startX, centerY),
                        end = Offset(endXWithStroke, centerY),
                        strokeWidth = currentStrokeWidth,
                        color = color
                    )
                }
                block
            }

            Canvas(
                modifier = Modifier.fillMaxHeight(),
                onDraw = drawBlock
            )
        }

        if (t > 0f) {
            // The pill is centred vertically and its corner radius equals its half-height, which
            // makes it fully rounded. The graphicsLayer comes after background in the chain, so
            // its alpha of t fades only the expandedContent drawn inside.
            Box(
                modifier = Modifier
                    .offset(
                        x = with(density) { currentLeftX.toDp() },
                        y = with(density) { (barHeightPx / 2f - currentStrokeWidth).toDp() }
                    )
                    .size(
                        width = with(density) { currentWidth.toDp() },
                        height = with(density) { (currentStrokeWidth * 2f).toDp() }
                    )
                    .clip(
                        RoundedCornerShape(
                            with(density) { (currentStrokeWidth * 2f).toDp() } / 2
                        )
                    )
                    .background(color)
                    .graphicsLayer(alpha = t),
                contentAlignment = Alignment.Center
            ) {
                expandedContent()
            }
        }

        // The thumb's centre stays at (barHeight/2, barHeight/2), which is also where the band
        // starts. Its diameter is 2·currentStrokeWidth, so it shrinks slightly as the pill moves
        // away.
        Box(
            modifier = Modifier
                .offset(
                    x = with(density) { (barHeightPx / 2f - currentStrokeWidth).toDp() },
                    y = with(density) { (barHeightPx / 2f - currentStrokeWidth).toDp() }
                )
                .size(with(density) { (currentStrokeWidth * 2f).toDp() })
                .clip(CircleShape)
                .background(color)
                .pointerInput(currentState, updateState) {
                    // pointerInput is keyed on currentState and updateState, so the detector
                    // restarts with fresh values. Taps during EXPANDING or RETRACTING are ignored.
                    detectTapGestures(onTap = {
                        if (currentState == SimpleStickState.IDLE || currentState == SimpleStickState.EXPANDED) {
                            val nextState = if (currentState == SimpleStickState.IDLE)
                                SimpleStickState.EXPANDING
                            else
                                SimpleStickState.RETRACTING

                            updateState(nextState)
                        }
                    })
                },
            contentAlignment = Alignment.Center
        ) {
            thumbContent()
        }
    }
}
