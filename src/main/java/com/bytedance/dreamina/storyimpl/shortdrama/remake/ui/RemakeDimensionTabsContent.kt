/*
 * Fills a lazy list with one remake dimension card per presentation, deriving each card's
 * playback, tilt, text offset, animation delay and refresh state from its index and the shared
 * interaction state. A click updates that state with the card and tab indices before reporting the
 * card's key through onSelect.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import kotlin.math.abs

private class RemakeDimensionTabsContent(
    private val dimensions: List<RemakeDimensionPresentation>,
    private val interactionState: RemakeDimensionInteractionState,
    private val canRefresh: Boolean,
    private val selectedKey: String,
    private val failedUrls: Set<String>,
    private val playerApi: StoryVideoPlayerApi?,
    private val onKeyChanged: (String) -> Unit,
    private val changed: Int,
    private val tabIndex: Int,
    private val onSelect: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Pairing each item with its index lets the key come from the presentation key; the delay
        // grows 60 ms per step from the current index, so index 5 with current index 2 waits 180
        // ms.
        scope.items(
            items = dimensions.withIndex().toList(),
            key = RemakeDimensionTabKeySelector,
            contentType = RemakeDimensionTabNullContentType,
        ) { (index, item) ->
            RemakeDimensionCard(
                item = item,
                canPlay = index == interactionState.currentIndex,
                angle = getSlopeAt(index, interactionState.visualIndex),
                textOffset = getOffsetAt(index, interactionState.visualIndex),
                animationDelayMs = abs(index - interactionState.currentIndex) * 60,
                animate = !interactionState.isScrolling,
                isRefreshing = canRefresh && !interactionState.isScrolling && item.key == selectedKey,
                failedUrls = failedUrls,
                playerApi = playerApi,
                onLoadingKeyChanged = onKeyChanged,
                onClick = {
                    interactionState.updateAfterScroll(index, tabIndex)
                    onSelect(item.key)
                },
            )
        }
    }
}
