/*
 * Hosts an EntryCoverView inside Compose and decides when its animated cover may play. The
 * lifecycle's resumed state, the caller's visible flag and whether the layout has non-zero bounds
 * in the window each feed the view. A lifecycle observer updates foreground. Position callbacks
 * update cardVisible, which reruns the update block. On dispose the observer is removed and the
 * animation is stopped.
 */
package com.bytedance.pippit.homepage.sug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun EntryAnimatedCover(
    url: String,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on context, so the same view survives recompositions and a new context builds a new
    // one.
    val view = remember(context) { EntryCoverView(context) }
    var cardVisible by remember { mutableStateOf(false) }

    // Keyed on view and lifecycle: if either changes, the old observer is removed before a new one
    // is added.
    DisposableEffect(view, lifecycle) {
        val observer = LifecycleEventObserver { _, _ ->
            view.foreground = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            view.updateAnimation()
        }
        lifecycle.addObserver(observer)
        // Syncs the flag with the current state at once; the setter also re-evaluates the
        // animation.
        view.foreground = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        onDispose {
            lifecycle.removeObserver(observer)
            // Stops playback before the controller is released.
            view.controller?.animatable?.stop()
            view.controller = null
        }
    }

    AndroidView(
        factory = { view },
        modifier = modifier.onGloballyPositioned { coordinates ->
            val bounds = coordinates.boundsInWindow()
            // A card with zero window width or height gives false, so the animation stays stopped
            // even while visible is true.
            cardVisible = coordinates.isAttached &&
                    bounds.width > 0f &&
                    bounds.height > 0f
        },
        update = {
            it.recommendationVisible = visible && cardVisible
            it.setCover(url)
            it.updateAnimation()
        },
    )
}
