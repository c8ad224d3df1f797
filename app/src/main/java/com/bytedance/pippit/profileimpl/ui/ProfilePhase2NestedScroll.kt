/*
 * Builds a nested-scroll connection that lets the outer ScrollState take vertical drags around a
 * child: upward drags collapse it up to maxOffset before the child scrolls, and downward leftovers
 * expand it back towards 0.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.ranges.coerceAtMost

@Composable
internal fun rememberProfilePhase2NestedScroll(
    scrollState: ScrollState,
    maxOffset: Int,
): NestedScrollConnection {
    // Keyed on both inputs, so a new state or offset rebuilds the connection instead of keeping
    // stale captured values.
    return remember(scrollState, maxOffset) {
        object : NestedScrollConnection {
            // Upward drags scroll the outer state first, until it reaches maxOffset.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (available.y >= 0f || scrollState.value >= maxOffset) return Offset.Zero
                // With maxOffset 300, value 250 and available.y -80, delta is min(80, 50) = 50, so
                // the outer state stops at maxOffset and the other 30 pass to the child.
                val delta = (-available.y).coerceAtMost((maxOffset - scrollState.value).toFloat())
                // dispatchRawDelta returns what was actually consumed; negating it reports that
                // amount in the drag's upward sign.
                return Offset(0f, -scrollState.dispatchRawDelta(delta))
            }

            // Downward drags left over by the child scroll the outer state back towards 0.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (available.y <= 0f || scrollState.value == 0) return Offset.Zero
                // No clamp is needed because ScrollState stops at 0 and reports only the delta it
                // consumed.
                return Offset(0f, -scrollState.dispatchRawDelta(-available.y))
            }
        }
    }
}
