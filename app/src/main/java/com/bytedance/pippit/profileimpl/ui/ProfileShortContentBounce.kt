/*
 * Turns vertical drags into an elastic offset when sourceType is 0 and springs it back to zero on
 * fling. A remembered MutableState holds the raw drag offset. The nested scroll connection writes
 * to it, and composition reads it to derive a damped, clamped visual offset. Callers attach the
 * connection and shift content by visualOffsetPx.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

@Composable
internal fun rememberProfileShortContentBounce(
    sourceType: Int,
): ProfileShortContentBounceState {
    // Only source type 0 gets the bounce effect
    val isDefaultSource = sourceType == 0
    val density = LocalDensity.current
    val maxBouncePx = with(density) { maxBounceDistance.toPx() }
    // Limits the raw offset so that, after damping, it just reaches maxBouncePx. At density 2,
    // 144px / 0.35 ≈ 411px, so release never has to unwind excess drag.
    val maxRawDragPx = maxBouncePx / BOUNCE_RESISTANCE
    val offset = remember { mutableStateOf(0f) }

    // Clears any offset left over when the source stops being 0, since onPreFling then skips the
    // spring back.
    LaunchedEffect(isDefaultSource) {
        if (!isDefaultSource) {
            offset.setOffset(0f)
        }
    }

    val connection = remember(isDefaultSource, maxRawDragPx) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Flings and other non-drag input pass through unchanged.
                if (source != NestedScrollSource.Drag) {
                    return Offset.Zero
                }
                // For source 0 this equals available.y, so all vertical drag is consumed here and
                // the child does not scroll.
                val consumedY = offsetForSource(available.y, sourceType)
                if (consumedY == 0f) {
                    return Offset.Zero
                }
                val nextRawOffset = (offset.getOffset() + available.y)
                    .coerceIn(-maxRawDragPx, maxRawDragPx)
                offset.setOffset(nextRawOffset)
                return Offset(x = 0f, y = consumedY)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // Suspends until the spring reaches zero, then claims the vertical velocity so the
                // child does not fling.
                if (!isDefaultSource || offset.getOffset() == 0f) {
                    return Velocity.Zero
                }
                animate(
                    initialValue = offset.getOffset(),
                    targetValue = 0f,
                    animationSpec = spring(),
                ) { value, _ ->
                    offset.setOffset(value)
                }
                return Velocity(x = 0f, y = available.y)
            }
        }
    }

    return ProfileShortContentBounceState(
        connection = connection,
        visualOffsetPx = computeBounceOffset(
            rawOffsetPx = offset.getOffset(),
            maxBouncePx = maxBouncePx,
        ),
    )
}

private fun MutableState<Float>.getOffset(): Float {
    return value
}

private fun MutableState<Float>.setOffset(value: Float) {
    this.value = value
}

private fun offsetForSource(rawOffset: Float, sourceType: Int): Float {
    return if (sourceType == 0) rawOffset else 0f
}

private fun computeBounceOffset(rawOffsetPx: Float, maxBouncePx: Float): Float {
    // Worked example: raw 200px gives 70px, while larger values clamp at ±maxBouncePx.
    return (rawOffsetPx * BOUNCE_RESISTANCE).coerceIn(-maxBouncePx, maxBouncePx)
}

private val maxBounceDistance: Dp = 72.dp
private const val BOUNCE_RESISTANCE: Float = 0.35f
