/*
 * Decides when a profile entry counts as exposed on screen and reports it through a callback.
 * profileIsResumed turns the host lifecycle into Compose state that is true only while the
 * lifecycle is RESUMED. profileEntryExposure records the entry's window bounds and size each time
 * layout places it. A LaunchedEffect keyed on those bounds, the enabled flag, the resume state,
 * index and topInset reruns the check. The check waits one frame, then measures how much of the
 * entry overlaps the host view's visible window area.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun profileIsResumed(): Boolean {
  // The state starts from the current lifecycle state and is refreshed on every lifecycle event;
  // both the remember and the effect are keyed on the lifecycle, so a new owner gets fresh state
  // and a fresh observer.
  val lifecycleOwner = LocalLifecycleOwner.current
  val lifecycle = lifecycleOwner.lifecycle
  var resumedState by remember(lifecycle) {
    mutableStateOf(lifecycle.currentState == Lifecycle.State.RESUMED)
  }
  DisposableEffect(lifecycle) {
    val observer = LifecycleEventObserver { _, _ ->
      resumedState = lifecycle.currentState == Lifecycle.State.RESUMED
    }
    lifecycle.addObserver(observer)
    // Removing the observer on dispose stops the lifecycle from writing into state that has left
    // composition.
    onDispose { lifecycle.removeObserver(observer) }
  }
  return resumedState
}

@Composable
fun Modifier.profileEntryExposure(
  key: Any,
  enabled: Boolean,
  index: Int,
  topInset: Float,
  onVisible: () -> Unit,
): Modifier {
  val view = LocalView.current
  val resumed = profileIsResumed()
  // The effect calls the newest onVisible without restarting when the caller passes a new lambda
  // on each recomposition.
  val currentOnVisible by rememberUpdatedState(onVisible)
  // Keyed on key, so a different entry starts with no bounds; null means not yet placed, or
  // detached.
  var layoutBounds by remember(key) { mutableStateOf<Pair<Rect, IntSize>?>(null) }

  LaunchedEffect(key, enabled, resumed, index, topInset, layoutBounds) {
    if (!enabled || !resumed) return@LaunchedEffect
    // A restart caused by a change of any key cancels this wait, so only the latest inputs are
    // measured.
    withFrameNanos { }
    val (bounds, size) = layoutBounds ?: return@LaunchedEffect
    if (!view.isAttachedToWindow) return@LaunchedEffect
    val visible = android.graphics.Rect()
    if (!view.isShown || !view.getLocalVisibleRect(visible)) return@LaunchedEffect

    // Report the entry once at least half of its area lies inside the view's visible window area below topInset.
    val location = IntArray(2)
    view.getLocationInWindow(location)
    val visibleLeft = maxOf(bounds.left, location[0] + visible.left.toFloat())
    // topInset pushes the top limit down: with the view at window y 100, visible.top 0 and
    // topInset 80, area above y 180 does not count.
    val visibleTop = maxOf(bounds.top, location[1] + maxOf(visible.top.toFloat(), topInset))
    val visibleRight = minOf(bounds.right, location[0] + visible.right.toFloat())
    val visibleBottom = minOf(bounds.bottom, location[1] + visible.bottom.toFloat())
    // coerceAtLeast(0f) keeps an entry with no overlap at zero area, rather than letting two
    // negative spans multiply to a positive number.
    val visiblePixels = (visibleRight - visibleLeft).coerceAtLeast(0f) *
      (visibleBottom - visibleTop).coerceAtLeast(0f)
    val fullPixels = size.width.toFloat() * size.height.toFloat()
    // Example: a 200x100 entry (20000 px) with 200x60 visible (12000 px) passes the half threshold
    // of 10000; an entry of zero size never fires.
    if (fullPixels > 0f && visiblePixels >= fullPixels * 0.5f) {
      currentOnVisible()
    }
  }

  // Detached coordinates clear the bounds, so the effect returns early until the entry is placed
  // again.
  return onGloballyPositioned { coordinates ->
    layoutBounds =
      if (coordinates.isAttached) coordinates.boundsInWindow() to coordinates.size else null
  }
}
