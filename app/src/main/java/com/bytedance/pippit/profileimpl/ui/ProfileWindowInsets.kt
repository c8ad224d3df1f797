/*
 * Tracks the top inset of the window hosting a Compose view and returns it in Dp, recomposing when
 * it changes. The composable seeds an int state from the root window insets, then re-reads them on
 * every layout change, on attach, and once through a posted runnable. It writes the state only
 * when the pixel value differs. The listeners and any pending post are removed when the effect is
 * disposed.
 */
package com.bytedance.pippit.profileimpl.ui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
internal fun rememberProfileStatusBarTopInset(): Dp {
    val view = LocalView.current
    val density = LocalDensity.current
    // Keyed on the view, so a different host view starts over with a fresh read.
    val insetTopPx = remember(view) { mutableIntStateOf(view.getTopInsetPx()) }

    DisposableEffect(view) {
        val refreshInsets = Runnable {
            val latestTopInset = view.getTopInsetPx()
            // Comparing first stops layout passes with an unchanged inset from invalidating
            // readers of the state.
            if (latestTopInset != insetTopPx.readInsetTopPx()) {
                insetTopPx.setInsetTopPx(latestTopInset)
            }
        }
        val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            refreshInsets.run()
        }
        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The read is posted rather than run inside the attach callback, so it happens on
                // a later message-loop turn.
                v.post(refreshInsets)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        }

        view.addOnLayoutChangeListener(layoutListener)
        view.addOnAttachStateChangeListener(attachListener)
        view.post(refreshInsets)

        onDispose {
            // Drops a still-pending post so refreshInsets cannot run after disposal.
            view.removeCallbacks(refreshInsets)
            view.removeOnLayoutChangeListener(layoutListener)
            view.removeOnAttachStateChangeListener(attachListener)
        }
    }

    // Converts pixels with the current density; for example, 72 px at density 3 gives 24 dp.
    return with(density) { insetTopPx.readInsetTopPx().toDp() }
}

private fun View.getTopInsetPx(): Int {
    val insets = ViewCompat.getRootWindowInsets(rootView)
    val statusBarHeight = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    val displayCutoutTopInset = insets?.displayCutout?.safeInsetTop ?: 0
    // Takes the larger of status bar and cutout top; for example, 63 and 80 give 80. Null insets
    // or two zeros fall back to the system dimension.
    return maxOf(statusBarHeight, displayCutoutTopInset).takeIf { it > 0 } ?: getStatusBarHeight()
}

private fun View.getStatusBarHeight(): Int {
    // A resource id of 0 means the framework dimension was not found, so the height becomes 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

private fun MutableIntState.readInsetTopPx(): Int = intValue

private fun MutableIntState.setInsetTopPx(value: Int) {
    this.intValue = value
}
