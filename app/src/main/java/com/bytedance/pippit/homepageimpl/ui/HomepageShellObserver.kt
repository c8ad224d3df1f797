/*
 * Callbacks through which the homepage shell reports resets, visibility, window bounds, layout
 * snapshots and slot changes.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.geometry.Rect

/**
 * Every method defaults to a no-op, so implementers override only the events they need.
 */
internal interface HomepageShellObserver {
    fun onShellReset(): Unit =
            Unit

    fun onVisibilityChanged(isVisible: Boolean): Unit =
            Unit

    fun onContentBoundsChanged(boundsInWindow: Rect?): Unit =
            Unit

    fun onLayoutChanged(context: HomepageShellLayoutContext): Unit =
            Unit

    fun onSlotChanged(slot: HomepageShellSlot): Unit =
            Unit

    // Observer that ignores every callback.
    object None : HomepageShellObserver
}
