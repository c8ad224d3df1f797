/*
 * Renders the series summary inside a lazy list item by passing the state's summary and two intent
 * adapters to seriesSummarySection.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

@Composable
fun LazyItemScope.SeriesSummaryItem(
    state: DramaPublishUiState,
    isEditable: Boolean,
    onIntent: (DramaPublishIntent) -> Unit
) {
    // When isEditable is false, both read-only and disabled are set. The adapters are remembered
    // with onIntent as the key, so they are rebuilt only when the callback changes.
    seriesSummarySection(
        seriesSummary = state.seriesSummary,
        isReadOnly = !isEditable,
        isDisabled = !isEditable,
        onEditOutline = remember(onIntent) { EditOutlineClickAction(onIntent) },
        onSeriesSummaryChange = remember(onIntent) { SeriesSummaryChangeAction(onIntent) }
    )
}
