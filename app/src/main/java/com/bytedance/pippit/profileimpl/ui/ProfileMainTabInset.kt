/*
 * Works out how far the embedded profile screen must stay clear of the host's bottom tab bar, in
 * dp. When the screen is not embedded the answer is 0; otherwise a dp value from the route
 * parameters is turned into pixels and used as the starting value of a Compose int state. A
 * DisposableEffect looks up the host's tab container and writes its measured height into that
 * state on each layout change. Reading the state during composition makes every write trigger a
 * recomposition, and the pixel value is turned back into dp for the caller.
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
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest

@Composable
internal fun rememberEmbeddedMainTabBottomInsetDp(routeRequest: ProfileRouteRequest): Float {
    return computeEmbeddedInsetDp(
        isEmbeddedInMainTab = routeRequest.isEmbeddedInMainTab,
        fallbackInsetDp = parseInsetDp(routeRequest)
    )
}

private fun parseInsetDp(request: ProfileRouteRequest): Float {
    // A missing key or text that is not a number gives 0f, so "56" yields 56f and "abc" yields 0f.
    return request.rawParams["main_tab_bottom_inset_dp"]?.toFloatOrNull() ?: 0f
}

@Composable
private fun computeEmbeddedInsetDp(
    isEmbeddedInMainTab: Boolean,
    fallbackInsetDp: Float
): Float {
    // Returns before any lookup or listener setup, so a screen that is not embedded never touches
    // the host's views.
    if (!isEmbeddedInMainTab) {
        return 0f
    }

    val view = LocalView.current
    val density = LocalDensity.current
    // Rounded to whole pixels, so 56dp at density 2.75 gives 154px.
    val fallbackInsetPx = with(density) { Dp(fallbackInsetDp).roundToPx() }
    // Keyed on the view and the fallback, so a new host view or a new fallback resets the state to
    // the fallback.
    val measuredInsetPx = remember(view, fallbackInsetPx) { mutableIntStateOf(fallbackInsetPx) }

    // The effect restarts on the same keys, and its dispose block removes the old listener first.
    DisposableEffect(view, fallbackInsetPx) {
        // Uses the fallback while the container has not been laid out yet.
        fun updateInsetFromHeight(container: View) {
            val tabHeight = container.height.takeIf { it > 0 } ?: fallbackInsetPx
            setInsetPx(measuredInsetPx, tabHeight)
        }

        val tabContainer = findMainTabContainer(view)
        if (tabContainer == null) {
            setInsetPx(measuredInsetPx, fallbackInsetPx)
            onDispose {}
        } else {
            // Fires on every layout pass of the container, so height changes after the first pass
            // still reach the state.
            val listener = View.OnLayoutChangeListener {
                    _,
                    _,
                    _,
                    _,
                    _,
                    _,
                    _,
                    _,
                    _ ->
                updateInsetFromHeight(tabContainer)
            }
            tabContainer.addOnLayoutChangeListener(listener)
            // The posted call runs after the current message and catches a height set by a pending
            // layout, while the direct call below covers a container that is already laid out.
            tabContainer.post {
                updateInsetFromHeight(tabContainer)
            }
            updateInsetFromHeight(tabContainer)

            onDispose {
                tabContainer.removeOnLayoutChangeListener(listener)
            }
        }
    }

    // Reading the state here subscribes this composition to the writes made by the listener.
    val measuredInsetDp = readInsetPx(measuredInsetPx)
    return with(density) { measuredInsetDp.toDp().value }
}

// Looks up the host's tab container by resource name, since its id is not known at compile time.
internal fun findMainTabContainer(view: View): View? {
    // getIdentifier returns 0 when no id resource has this name.
    val containerId = view.resources.getIdentifier(
        "main_tab_container",
        "id",
        view.context.packageName
    )
    if (containerId == 0) {
        return null
    }
    // Searches from the root view, so the container may lie outside this view's subtree.
    return view.rootView.findViewById(containerId)
}

private fun readInsetPx(state: MutableIntState): Int {
    return state.intValue
}

private fun setInsetPx(state: MutableIntState, value: Int) {
    state.intValue = value
}
