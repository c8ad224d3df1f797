/*
 * A lazy list item that draws the associated drama card by passing the state's series display name
 * to renderAssociatedDramaCard.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class DramaPublishMainContentStateItem(
    private val state: DramaPublishUiState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        renderAssociatedDramaCard(state.seriesDisplayName)
    }
}
