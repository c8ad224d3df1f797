/*
 * Keeps one transition state for a recommendation frame and reruns a coroutine whenever the
 * incoming frame or either flag changes. The coroutine either swaps the frame at once or lowers
 * progress, swaps the frame, waits for the overlay flag and raises progress back to 1.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 推荐内容变化且允许动画时，先播放出场动画，再切换到新内容并播放入场动画。
 * 否则直接切换到新内容。
 * */
@Composable
internal fun rememberHomepageRecommendationTransition(
    incoming: HomepageRecommendationFrame,
    animate: Boolean,
    skipAnimation: Boolean,
): HomepageRecommendationTransitionState {
    // Remembered once, so later incoming frames reach the state only through the effect below.
    val transitionState = remember {
        HomepageRecommendationTransitionState(incoming)
    }
    // A key change cancels the running effect, and its finally block still clears isTransitioning.
    LaunchedEffect(incoming, animate, skipAnimation) {
        val easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
        // Both revision and rawContent must differ, so a new revision with identical content
        // switches without animation.
        val shouldAnimate = animate &&
                !skipAnimation &&
                transitionState.frame.cards.isNotEmpty() &&
                transitionState.frame.revision != incoming.revision &&
                transitionState.frame.rawContent != incoming.rawContent
        if (!shouldAnimate) {
            // 不需要动画时直接切换到新内容并完成进度。
            transitionState.frame = incoming
            transitionState.progress.animateTo(1f)
            transitionState.isTransitioning = false
            return@LaunchedEffect
        }

        transitionState.isTransitioning = true
        try {
            // 先播放出场动画，完成后再切换内容。
            transitionState.progress.animateTo(
                0.18f,
                animationSpec = tween(
                    durationMillis = 260,
                    easing = easing,
                ),
            )
            // The swap happens while progress sits at 0.18.
            transitionState.frame = incoming
            // 最多等待 1200ms，直到浮层可见。
            withTimeoutOrNull(1200) {
                // On timeout this yields null and the entry animation starts anyway.
                snapshotFlow { transitionState.isOverlayVisible }.first { it }
            }
            transitionState.progress.animateTo(
                1f,
                animationSpec = tween(
                    durationMillis = 420,
                    easing = easing,
                ),
            )
        } finally {
            transitionState.isTransitioning = false
        }
    }
    return transitionState
}
