/*
 * Composes one card of the row for a given index. It derives per-item flags from shared snapshot
 * state and hands them to HomepageInspirationCard, together with callback objects built from the
 * same state. Two derived states are remembered per list state and index: an interaction motion
 * value, and whether the item lies fully inside the viewport. Both are read during composition, so
 * the item recomposes only when their results change. The visibility State object itself, rather
 * than its current value, is given to the callbacks, so a later read sees the visibility at that
 * moment.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import com.bytedance.pippit.homepageimpl.mvi.HomepageCardMediaModel
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps references only. The same instance composes every index it is invoked with.
 */
internal class HomepageInspirationRowItemContent(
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
) {
    // Must run inside composition, and index must be a valid position in cards, or cards[index]
    // throws.
    @Composable
    operator fun invoke(
        index: Int,
    ) {
        val card = cards[index]
        // One-based position given to the card and its callbacks: index 0 gives displayOrder 1.
        val displayOrder = index + 1
        val mediaKey = mediaKey(card)
        // True only when the card has a media key and that key equals the current autoplay id, so
        // a card with no media key is never active. Reading autoplayCardId.value here makes the
        // item recompose when that id changes.
        val isAutoplayVideoActive = mediaKey != null && mediaKey == autoplayCardId.value
        // The shared snapshot list is read in composition, so adding or removing this id
        // recomposes the item.
        val isExposed = card.id in visibleIds
        // Keyed on listState and index, so when a card moves to a new index the derived state is
        // rebuilt for the new position.
        val interactionMotionState = remember(listState, index) {
            derivedStateOf(InteractionMotionCalculation(listState, index, viewportPx, interactionConfig, viewportCenterPx))
        }
        val viewportVisibilityState = remember(listState, index) {
            // An item is fully visible when its offset is at least 0 and its trailing edge does
            // not pass viewportEndOffset. For example, offset 10 and size 300 with an end of 400
            // gives 310 <= 400, which is true, while offset -5 is false. An item missing from
            // visibleItemsInfo counts as not visible.
            derivedStateOf {
                val visibleItemsInfo = this.listState.layoutInfo.visibleItemsInfo
                visibleItemsInfo.any { it.index == index && it.offset >= 0 && it.offset + it.size <= this.listState.layoutInfo.viewportEndOffset }
            }
        }
        // The effect restarts only when the media key or the active flag changes. An AppearEffect
        // built on a later recomposition with the same keys is not run.
        DisposableEffect(mediaKey, isAutoplayVideoActive, AppearEffect(isAutoplayVideoActive, card, displayOrder, viewportVisibilityState))
        // Video cards get no cover callbacks. Every other media type gets three callbacks that
        // share the card, its order and the visibility state.
        val coverPerformanceCallbacks = if (card.media is HomepageCardMediaModel.Video) null else HomepageCoverPerformanceCallbacks(onCoverLoadStarted = CoverLoadStarted(card, displayOrder, viewportVisibilityState), onCoverDisplayed = CoverDisplayed(card, displayOrder, viewportVisibilityState), onCoverLoadFailed = CoverLoadFailed(card, displayOrder, viewportVisibilityState))
        // Joins index, id, title, image URI and the media's string form, so a change in any of
        // them yields a new key. For example, index 2 with id "a" starts the key with "2:a:".
        val gridFocusCardKey = "$index:${card.id}:${card.title}:${card.imageUri}:${card.media}"
        // Because the read happens during composition, the item recomposes only when the
        // fully-visible result flips, not on every scroll frame.
        val viewportVisibility = booleanFromState(viewportVisibilityState)
        val isSuppressionEnabled = suppressState.value
        val autoplayExtendedAllowed = autoplayReady.value
        // The same direction is used for every card in this row.
        val mediaExpansionDirection = HomepageCardMediaExpandDirection.LEFT
        val interactionMotion = motionFromState(interactionMotionState)
        // A null media key means the card is never expanded. Otherwise, membership in the shared
        // expanded list decides.
        val isExpanded = mediaKey != null && mediaKey in expandedIds
        // Remembered, so the same completion action is passed across recompositions until the
        // media key or one of the state holders changes. The other actions below are built anew on
        // each composition.
        val onVideoClipCompleted = remember(mediaKey, autoplayCardId, autoplayStartTime, autoplayPhase, counterState) {
            PendingAction(mediaKey, autoplayCardId, autoplayStartTime, autoplayPhase, counterState)
        }
        HomepageInspirationCard(
            card,
            cardWidthDp,
            spacingDp,
            displayOrder,
            enableCover,
            enableFocus,
            gridFocusCardKey,
            viewportVisibility,
            isSuppressionEnabled,
            autoplayExtendedAllowed,
            isExposed,
            mediaExpansionDirection,
            visualConfig,
            interactionMotion,
            interactionConfig,
            CardClickAction(visibleIds, card),
            isAutoplayVideoActive,
            isExpanded,
            autoplayEnabled,
            storyPlayerApi,
            PlaybackAction(card, displayOrder, mediaKey, signalTimestamps, viewportVisibilityState),
            FocusAction(card, displayOrder, mediaKey, viewportVisibilityState, expandedIds),
            onVideoClipCompleted,
            ErrorAction(card, displayOrder, mediaKey, viewportVisibilityState, expandedIds, autoplayCardId, autoplayStartTime, autoplayPhase, counterState),
            coverPerformanceCallbacks,
            onIntent,
            AutoplayAction(index, card, scope, recentKeys, onIntent, autoplayCardId, autoplayStartTime, autoplayPhase, focusedCardId, selectedCardId, seedCardId, focusedPosition, highlightedCardId, focusStartTime, cardIndexState, listState, cardSlotCount, viewportCenterPx, revisionState, suppressState, pendingAdvance),
        )
    }

    // Both helpers only read value, and calling them from invoke still registers that read with
    // the composition.
    companion object {
        private fun motionFromState(
            interactionMotionState: State<HomepageCardInteractionMotion>,
        ): HomepageCardInteractionMotion = interactionMotionState.value

        private fun booleanFromState(viewportVisibilityState: State<Boolean>): Boolean = viewportVisibilityState.value
    }
}
