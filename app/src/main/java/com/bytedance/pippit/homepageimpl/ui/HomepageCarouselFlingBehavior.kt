/*
 * Runs the carousel's fling step. It asks computeSnap for a target index and a pixel distance,
 * measured from the current scroll position. It then scrolls that distance with a 320 ms tween and
 * passes the index to onSettledIndex. The viewport-centre and settled-index lambdas are read again
 * on every fling, so their latest values are used.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState

import kotlin.math.abs

/**
 * Animates the carousel to the snapped item after a fling and reports the settled index.
 */
internal class HomepageCarouselFlingBehavior(
  private val listState: LazyListState,
  private val itemCount: Int,
  private val viewportCenterPx: () -> Float,
  private val settledIndex: () -> Int,
  private val onSettledIndex: (Int) -> Unit,
) : FlingBehavior {
  override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
    val snap = computeSnap(
      listState = listState,
      itemCount = itemCount,
      initialVelocity = initialVelocity,
      viewportCenterPx = viewportCenterPx(),
      settledIndex = settledIndex(),
    ) ?: return 0f

    // A distance under half a pixel skips the animation but still reports the target index.
    if (abs(snap.deltaPx) < 0.5f) {
      onSettledIndex(snap.targetIndex)
      return 0f
    }

    var consumed = 0f
    Animatable(0f).animateTo(
      targetValue = snap.deltaPx,
      animationSpec = tween(
        durationMillis = 320,
        easing = settleEasing,
      ),
    ) {
      // The animation value is the total distance so far, so only the part that scrollBy has not
      // yet consumed is passed on. If a scroll is clamped, the leftover is carried into the next
      // frame.
      val delta = value - consumed
      consumed += scrollBy(delta)
    }
    onSettledIndex(snap.targetIndex)
    return 0f
  }
}
