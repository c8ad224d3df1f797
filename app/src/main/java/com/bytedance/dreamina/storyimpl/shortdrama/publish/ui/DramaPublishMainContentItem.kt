/*
 * Renders the series title section as a lazy list item, taking the title from the UI state and
 * turning the user's edits into intents.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class DramaPublishMainContentItem(
    private val state: DramaPublishUiState,
    private val isFirstPublish: Boolean,
    private val onIntent: (DramaPublishIntent) -> Unit,
    private val index: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both label flags receive the negated isFirstPublish. An edit click sends ClickEditTitle,
        // and each text change sends UpdateSeriesTitle carrying the new text.
        seriesTitleSection(
            title = state.seriesTitle,
            isFirstPublish = isFirstPublish.not(),
            showExistingSeriesLabel = isFirstPublish.not(),
            onEditClick = { onIntent(DramaPublishIntent.ClickEditTitle) },
            onTitleChange = { onIntent(DramaPublishIntent.UpdateSeriesTitle(it)) },
        )
    }
}
