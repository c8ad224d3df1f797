/*
 * Supplies Compose code with the top window inset in Dp, kept current as the host view changes.
 * rememberProductHistoryStatusBarTopInset stores the pixel value in a MutableIntState keyed on the
 * host view. It refreshes that value once after setup, after each attach, and on every layout
 * change. Writes happen only when the value differs, which limits recomposition.
 * getStatusBarTopInset takes the larger of two top readings from the root window insets and falls
 * back to the status_bar_height dimension.
 */
package com.ralmedor.main.history.product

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
fun rememberProductHistoryStatusBarTopInset(): Dp {
    val hostView = LocalView.current
    val density = LocalDensity.current
    // Seeded synchronously, so the first composition already has a number; before the view has
    // insets, that number comes from the dimension fallback.
    val insetTopPx =
        remember(hostView) { mutableIntStateOf(getStatusBarTopInset(hostView)) }

    DisposableEffect(hostView) {
        val refreshInsets = Runnable {
            updateInsetTopPx(hostView, insetTopPx)
        }

        // Layout changes run the refresh immediately within the layout callback instead of posting
        // it; the coordinates are ignored.
        val layoutListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            refreshOnLayoutChange(
                refreshInsets = refreshInsets,
                v = v,
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                oldLeft = oldLeft,
                oldTop = oldTop,
                oldRight = oldRight,
                oldBottom = oldBottom,
            )
        }

        val attachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Posting defers the read until the attach callback has returned, instead of
                // reading inside it.
                v.post(refreshInsets)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Nothing to release on detach; cleanup happens in onDispose.
            }
        }

        hostView.addOnLayoutChangeListener(layoutListener)
        hostView.addOnAttachStateChangeListener(attachListener)
        hostView.post(refreshInsets)

        // Removes the pending runnable and both listeners so nothing outlives the composition. A
        // new hostView key disposes this setup and runs it again.
        onDispose {
            hostView.removeCallbacks(refreshInsets)
            hostView.removeOnLayoutChangeListener(layoutListener)
            hostView.removeOnAttachStateChangeListener(attachListener)
        }
    }

    return with(density) {
        getInsetTopPx(insetTopPx).toDp()
    }
}

private fun updateInsetTopPx(
    view: View,
    insetTopPx: MutableIntState,
) {
    val updatedTopInset = getStatusBarTopInset(view)
    // Skipping equal values avoids state writes that would invalidate every reader of insetTopPx.
    if (updatedTopInset != getInsetTopPx(insetTopPx)) {
        setInsetTopPx(insetTopPx, updatedTopInset)
    }
}

private fun refreshOnLayoutChange(
    refreshInsets: Runnable,
    @Suppress("UNUSED_PARAMETER") v: View,
    @Suppress("UNUSED_PARAMETER") left: Int,
    @Suppress("UNUSED_PARAMETER") top: Int,
    @Suppress("UNUSED_PARAMETER") right: Int,
    @Suppress("UNUSED_PARAMETER") bottom: Int,
    @Suppress("UNUSED_PARAMETER") oldLeft: Int,
    @Suppress("UNUSED_PARAMETER") oldTop: Int,
    @Suppress("UNUSED_PARAMETER") oldRight: Int,
    @Suppress("UNUSED_PARAMETER") oldBottom: Int,
) {
    refreshInsets.run()
}

fun getStatusBarTopInset(view: View): Int {
    val insets = ViewCompat.getRootWindowInsets(view.rootView)
    val statusInsets = insets?.b(WindowInsetsCompat.Type.a())?.c ?: 0
    val cutoutInsets = insets?.displayCutout?.a() ?: 0
    // Missing insets count as 0. For example, readings of 0 and 96 give 96, while 0 and 0 fall
    // through to the dimension.
    val maxInset = maxOf(statusInsets, cutoutInsets)
    // Fall back to the system status bar dimension when no inset is reported yet.
    return if (maxInset > 0) maxInset else getStatusBarHeight(view)
}

private fun getStatusBarHeight(view: View): Int {
    // getIdentifier returns 0 when the framework dimension is not found, and this function then
    // returns 0.
    val resourceId = view.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        view.resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

fun getInsetTopPx(insetTopPx: MutableIntState): Int {
    return insetTopPx.intValue
}

fun setInsetTopPx(insetTopPx: MutableIntState, value: Int) {
    insetTopPx.intValue = value
}
