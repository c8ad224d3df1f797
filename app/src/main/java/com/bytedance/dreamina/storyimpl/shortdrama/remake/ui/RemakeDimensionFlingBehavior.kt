/*
 * Snaps a lazy list on fling by asking computeSnapTarget for a pixel delta, using the shared
 * interaction state's current index and the fling velocity, then animates a scroll by that delta
 * over 220 ms with FastOutSlowInEasing.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.abs

internal class RemakeDimensionFlingBehavior(
    private var listState: LazyListState,
    private var itemCount: Int,
    private var interactionState: RemakeDimensionInteractionState
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val target = computeSnapTarget(
            state = listState,
            itemCount = itemCount,
            currentIndex = interactionState.currentIndex,
            velocity = initialVelocity
        ) ?: return 0f
        // Deltas under half a pixel are skipped, so an already aligned row starts no animation.
        if (abs(target.deltaPx) < 0.5f) return 0f

        var consumed = 0f
        Animatable(0f).animateTo(
            targetValue = target.deltaPx,
            animationSpec = tween(durationMillis = 220, easing = FastOutSlowInEasing)
        ) {
            // Scroll only by the part of the animated offset not yet consumed.
            val delta = value - consumed
            consumed += scrollBy(delta)
        }
        // Reports no leftover velocity, even if the list stopped short of the full delta.
        return 0f
    }
}
