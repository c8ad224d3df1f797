/*
 * Works out the top and bottom padding that keeps a preview clear of the status bar, cutout and
 * navigation bar, trimmed to where the view sits on screen. The composable seeds a MutableState of
 * pixel values. It then refreshes that state on every layout change of the host view and once more
 * after a posted insets request. Each refresh goes through updatePadding into computePaddingPx,
 * and the result is converted to dp for applySystemBarPadding.
 */
package com.bytedance.dreamina.albumimpl.ui.preview

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

@Composable
internal fun rememberPreviewSystemBarPadding(): PreviewSystemBarPadding {
    val view = LocalView.current
    val density = LocalDensity.current
    // Keyed on the view, so a new host view gets a freshly seeded state; if insets are not yet
    // available the seed is zero on both sides.
    val paddingPx = remember(view) { mutableStateOf(computePaddingPx(view)) }

    DisposableEffect(view) {
        val listener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChange(
                view = view,
                state = paddingPx,
                v = v,
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                oldLeft = oldLeft,
                oldTop = oldTop,
                oldRight = oldRight,
                oldBottom = oldBottom
            )
        }

        view.addOnLayoutChangeListener(listener)
        // Runs later on the view's message queue, asking for insets to be dispatched and then
        // recomputing, to pick up values that were missing at first composition.
        view.post { requestInsetsAndUpdate(view, paddingPx) }

        // Removes the listener when the view key changes or the composable leaves composition.
        PreviewSystemBarPaddingDisposable(view, listener)
    }

    // Reading the state here subscribes this composition, so each write recomposes with new dp
    // values.
    return with(density) {
        PreviewSystemBarPadding(
            top = readPaddingPx(paddingPx).top.toDp(),
            bottom = readPaddingPx(paddingPx).bottom.toDp()
        )
    }
}

internal fun Modifier.applySystemBarPadding(systemBarPadding: PreviewSystemBarPadding): Modifier {
    return padding(
        start = 0.dp,
        top = systemBarPadding.top,
        end = 0.dp,
        bottom = systemBarPadding.bottom
    )
}

private fun onLayoutChange(
    view: View,
    state: MutableState<PreviewSystemBarPaddingPx>,
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
) {
    // The coordinates are ignored; any layout change just triggers a full recompute.
    updatePadding(view, state)
}

private fun requestInsetsAndUpdate(
    view: View,
    state: MutableState<PreviewSystemBarPaddingPx>
) {
    ViewCompat.requestApplyInsets(view)
    updatePadding(view, state)
}

private fun updatePadding(
    view: View,
    state: MutableState<PreviewSystemBarPaddingPx>
) {
    updatePaddingPx(state, computePaddingPx(view))
}

// Only the part of the system bar insets that actually overlaps the view is kept.
internal fun computePaddingPx(view: View): PreviewSystemBarPaddingPx {
    // Without root window insets both sides are zero.
    val windowInsets = ViewCompat.getRootWindowInsets(view) ?: return PreviewSystemBarPaddingPx()
    val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    val navigationBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
    val displayCutoutInsets = windowInsets.displayCutout
    val displayCutoutTop = displayCutoutInsets?.safeInsetTop ?: 0
    // Takes the taller of the system bar top inset and the cutout safe inset.
    val top = max(systemBars.top, displayCutoutTop)

    // With no height yet the view's position cannot be used, so the full top inset and navigation
    // bar height are returned.
    if (view.height <= 0) {
        return PreviewSystemBarPaddingPx(top = top, bottom = navigationBars.bottom)
    }

    val root = view.rootView
    val viewLocation = IntArray(2)
    val rootLocation = IntArray(2)
    view.getLocationOnScreen(viewLocation)
    root.getLocationOnScreen(rootLocation)

    // Example: a top inset of 80 px with the view at screen y 100 gives 0; at y 30 it gives 50.
    val insetTop = (top - viewLocation[1].coerceAtLeast(0)).coerceAtLeast(0)
    val rootBottom = rootLocation[1] + root.height
    val viewBottom = viewLocation[1] + view.height
    // Example: root bottom 2400, view bottom 2200, nav bar 120 gives an extra of 200, so the
    // bottom is 0; a view reaching 2400 keeps all 120.
    val extraBottomInsetInView = (rootBottom - viewBottom).coerceAtLeast(0)
    val remainingNavigationBottom = (navigationBars.bottom - extraBottomInsetInView)
        .coerceAtLeast(0)

    return PreviewSystemBarPaddingPx(
        top = insetTop,
        bottom = remainingNavigationBottom
    )
}

private fun readPaddingPx(
    state: MutableState<PreviewSystemBarPaddingPx>
): PreviewSystemBarPaddingPx {
    return state.value
}

private fun updatePaddingPx(
    state: MutableState<PreviewSystemBarPaddingPx>,
    value: PreviewSystemBarPaddingPx
) {
    state.value = value
}
