/*
 * Receives list indices from a flow and sends LoadMoreRoots near the end of the rows when
 * loadMoreFlag reads true, more roots exist and no load is running.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreFlowCollector(
    private val uiState: TheaterCommentUiState,
    private val onIntent: (TheaterCommentIntent) -> Unit,
    private val loadMoreFlag: MutableState<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        checkLoadMore(value)
    }

    private fun checkLoadMore(index: Int) {
        if (!readBooleanState(loadMoreFlag)) return
        if (!uiState.hasMoreRoot || uiState.isLoadingMore) return
        // With 20 rows, lastIndex is 19, so indices 14 and above trigger a load.
        if (index >= uiState.rows.lastIndex - 5) {
            onIntent(TheaterCommentIntent.LoadMoreRoots)
        }
    }
}
