/*
 * Fills a lazy list with one item per card, acting as the LazyListScope builder lambda that a lazy
 * row or column receives. Every setting, state holder and callback given to the constructor is
 * passed unchanged to a single HomepageInspirationRowItemContent, which composes the item at a
 * given index. Items are keyed by card id, so remembered item state follows a card when the list
 * is reordered.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only references. The same state holders reach every item, so a change to one holder is
 * seen by all items that read it.
 */
internal class HomepageInspirationRowContent(
    private val cards: List<HomepageP1GCard>,
    private val visibleIds: SnapshotStateList<String>,
    private val listState: LazyListState,
    private val expandedIds: SnapshotStateList<String>,
    private val cardWidthDp: Float,
    private val spacingDp: Float,
    private val enableCover: Boolean,
    private val enableFocus: Boolean,
    private val visualConfig: HomepageCardVisualDebugConfig,
    private val interactionConfig: HomepageCardInteractionDebugConfig,
    private val autoplayEnabled: Boolean,
    private val storyPlayerApi: StoryVideoPlayerApi,
    private val autoplayCardId: MutableState<String?>,
    private val autoplayStartTime: MutableState<Long>,
    private val autoplayPhase: MutableState<HomepageVideoAutoplayPhase>,
    private val counterState: MutableIntState,
    private val onIntent: (HomepageIntent) -> Unit,
    private val viewportPx: Float,
    private val viewportCenterPx: Float,
    private val suppressState: MutableState<Boolean>,
    private val autoplayReady: State<Boolean>,
    private val signalTimestamps: SnapshotStateMap<String, Long>,
    private val scope: CoroutineScope,
    private val recentKeys: List<String>,
    private val focusedCardId: MutableState<String?>,
    private val selectedCardId: MutableState<String?>,
    private val seedCardId: MutableState<String?>,
    private val focusedPosition: State<HomepageFocusedCardPosition?>,
    private val highlightedCardId: MutableState<String?>,
    private val focusStartTime: MutableState<Long>,
    private val cardIndexState: MutableIntState,
    private val cardSlotCount: Int,
    private val revisionState: MutableIntState,
    private val pendingAdvance: MutableState<HomepagePendingSilentAdvance?>,
) : LazyListScope.() -> Unit {

    // An empty card list yields zero items.
    override fun invoke(scope: LazyListScope) {
        // The index argument is ignored and the key is the card id alone. Ids must therefore be
        // unique within cards, because a lazy list fails when two items share a key.
        val itemKey: (Int, HomepageP1GCard) -> Any = { _, card -> card.id }
        // One content instance serves every item. The parameter named scope shadows the
        // CoroutineScope property, so this.scope is needed to pass the coroutine scope rather than
        // the LazyListScope.
        val content = HomepageInspirationRowItemContent(cards, visibleIds, listState, expandedIds, cardWidthDp, spacingDp, enableCover, enableFocus, visualConfig, interactionConfig, autoplayEnabled, storyPlayerApi, autoplayCardId, autoplayStartTime, autoplayPhase, counterState, onIntent, viewportPx, viewportCenterPx, suppressState, autoplayReady, signalTimestamps, this.scope, recentKeys, focusedCardId, selectedCardId, seedCardId, focusedPosition, highlightedCardId, focusStartTime, cardIndexState, cardSlotCount, revisionState, pendingAdvance)
        // Every item gets a null content type, so all items share one reuse pool.
        scope.items(
            count = cards.size,
            key = { index -> itemKey(index, cards[index]) },
            contentType = HomepageInspirationRowItemContentType(cards),
            itemContent = { index -> content(index) },
        )
    }

}
