/*
 * Logs each Boolean the flow emits, with the list's first visible index and scroll offset, then
 * passes it to the callback held in a Compose State.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.FlowCollector

internal class BoundaryFlowCollector(
    private val listState: LazyListState,
    private val boundaryCallback: State<(Boolean) -> Unit>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onBoundaryChanged(value)
    }

    private fun onBoundaryChanged(canScrollUp: Boolean) {
        BLog.d(
            "TheaterCommentContent",
            "[boundary] canScrollUp=$canScrollUp, first=${listState.firstVisibleItemIndex}, offset=${listState.firstVisibleItemScrollOffset}",
        )
        // The callback is resolved from the State at each emit rather than once at construction.
        readBoolCallback(boundaryCallback).invoke(canScrollUp)
    }
}
