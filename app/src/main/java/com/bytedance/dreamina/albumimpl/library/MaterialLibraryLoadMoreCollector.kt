package com.bytedance.dreamina.albumimpl.library

import kotlinx.coroutines.flow.FlowCollector

internal class MaterialLibraryLoadMoreCollector(
    private val state: LibraryState,
    private val onIntent: (LibraryIntent) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        checkLoadMore(value)
    }

    // Requests the next page once the index is within 5 items of the end.
    private fun checkLoadMore(lastVisible: Int) {
        // With 20 cards, indices 15 and up qualify; an empty list, pending load, error or pause
        // blocks the request.
        if (lastVisible >= state.cards.size - 5 && state.cards.isNotEmpty() && state.hasMore && !state.loading && state.error == null && !state.autoLoadPaused) {
            onIntent(LibraryIntent.LoadMore)
        }
    }
}
