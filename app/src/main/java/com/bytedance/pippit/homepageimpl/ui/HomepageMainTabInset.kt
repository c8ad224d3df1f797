/*
 * Reports, as a Dp, the measured height of a view found by id name in the host's view tree. A
 * layout-change listener pushes each new height into int state, which recomposes the caller. The
 * fallback is used whenever that view is absent or not yet measured.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp

// The host app's main tab container is looked up by resource name, since its id is not known at compile time.
private fun findMainTabContainer(view: View): View? {
    val containerId = view.resources.getIdentifier(
        "main_tab_container",
        "id",
        view.context.packageName,
    )
    // getIdentifier returns 0 when no id resource has that name, so the lookup stops here instead
    // of searching the tree for id 0.
    if (containerId == 0) {
        return null
    }
    return view.rootView.findViewById(containerId)
}

private fun updateInsetFromHeight(
    hostView: View,
    fallbackPx: Int,
    bottomInsetPx: MutableIntState,
) {
    val height = hostView.height
    // A height of 0 means the container has not been laid out yet, so the fallback is kept; e.g. a
    // 56dp fallback at density 3 gives 168px.
    bottomInsetPx.intValue = if (height > 0) height else fallbackPx
}

// Tracks the height of the host's main tab container, falling back to the given inset while it is unknown.
@Composable
fun rememberHostMainTabBottomInset(fallbackInset: Dp): Dp {
    val view = LocalView.current
    val density = LocalDensity.current
    val fallbackPx = with(density) { fallbackInset.roundToPx() }
    // Keyed on view and fallbackPx, so a new density or fallback recreates the state starting at
    // the new fallback.
    val bottomInsetPx = remember(view, fallbackPx) { mutableIntStateOf(fallbackPx) }
    DisposableEffect(view, fallbackPx) {
        val container = findMainTabContainer(view)
        if (container == null) {
            bottomInsetPx.intValue = fallbackPx
            onDispose { }
        } else {
            val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                updateInsetFromHeight(container, fallbackPx, bottomInsetPx)
            }
            container.addOnLayoutChangeListener(listener)
            // The direct call below covers a container that is already measured, while this posted
            // call reads the height again after the current frame's layout.
            container.post { updateInsetFromHeight(container, fallbackPx, bottomInsetPx) }
            updateInsetFromHeight(container, fallbackPx, bottomInsetPx)
            // Removing the listener on dispose stops it writing into state that is no longer read.
            onDispose { container.removeOnLayoutChangeListener(listener) }
        }
    }
    // Reading intValue here subscribes this composable, so each listener update recomposes it with
    // the new Dp.
    return with(density) { bottomInsetPx.intValue.toDp() }
}
