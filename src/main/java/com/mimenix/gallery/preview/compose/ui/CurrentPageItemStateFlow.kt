package com.mimenix.gallery.preview.compose.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

// Emits the selected part of the item state for the given page index
internal suspend fun <R> FlowCollector<R>.emitCurrentPageItemState(
    index: Any?,
    viewModel: PreviewViewModel,
    selector: (PreviewState.ItemState) -> R,
) {
    // A null or non-Number index throws; a fractional value is truncated by toInt.
    viewModel
        .itemStateFlow(index = (index as Number).toInt())
        .map { selector(it) }
        .let { emitAll(it) }
}
