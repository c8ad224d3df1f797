/*
 * Maps the current panel state and one intent to the next state plus an optional one-shot effect,
 * building new copies rather than changing the input. Load intents carry a session identity and
 * are ignored unless it matches the state's, so results from an older session cannot overwrite a
 * newer one. Word selection is capped at three and records each newly selected word's index within
 * its dimension's word list as a pinned slot. Batch switching moves a per-dimension start offset
 * and re-pins that dimension's selected words. Intents that change nothing return the same state
 * and no effect.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi

import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimensionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeSessionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWordIdentity

internal object RemakePanelReducer {
    fun reduce(
        state: RemakePanelState,
        intent: RemakePanelIntent,
    ): RemakePanelReduction {
        // The `when` covers every intent branch and returns a reduction for each, so a new intent
        // type must be added here before this compiles.
        return when (intent) {
            is RemakePanelIntent.StartLoading -> updateContentState(
                state = state,
                sessionIdentity = intent.sessionIdentity,
                contentState = RemakePanelContentState.LOADING,
            )

            is RemakePanelIntent.ApplyDimensionPool -> applyDimensionPool(state, intent)

            is RemakePanelIntent.LoadFailed -> updateContentState(
                state = state,
                sessionIdentity = intent.sessionIdentity,
                contentState = RemakePanelContentState.LOAD_FAILED,
            )

            is RemakePanelIntent.SwitchDimension -> selectDimension(state, intent.dimensionIdentity)

            is RemakePanelIntent.SwitchWordBatch -> switchWordBatch(state, intent.dimensionIdentity)

            is RemakePanelIntent.ToggleWordSelection -> toggleWordSelection(state, intent.wordIdentity)

            is RemakePanelIntent.RemoveWordSelection -> deselectWord(state, intent.wordIdentity)
        }
    }

    private fun updateContentState(
        state: RemakePanelState,
        sessionIdentity: RemakeSessionIdentity,
        contentState: RemakePanelContentState,
    ): RemakePanelReduction {
        // A stale session makes this a no-op. For example, a LoadFailed from a previous session
        // cannot flip the current panel to LOAD_FAILED.
        if (sessionIdentity != state.sessionIdentity) {
            return RemakePanelReduction(state = state)
        }
        return RemakePanelReduction(state = state.copy(contentState = contentState))
    }

    private fun applyDimensionPool(
        state: RemakePanelState,
        intent: RemakePanelIntent.ApplyDimensionPool,
    ): RemakePanelReduction {
        if (intent.sessionIdentity != state.sessionIdentity) {
            return RemakePanelReduction(state = state)
        }

        // The state is rebuilt from a snapshot of the current one with the new dimensions. An
        // empty pool shows EMPTY, and any non-empty pool shows CONTENT.
        return RemakePanelReduction(
            state = RemakePanelState.createFromSnapshot(
                snapshot = state.toSnapshot(),
                dimensions = intent.dimensions,
                contentState = if (intent.dimensions.isEmpty()) {
                    RemakePanelContentState.EMPTY
                } else {
                    RemakePanelContentState.CONTENT
                },
            ),
        )
    }

    private fun selectDimension(
        state: RemakePanelState,
        identity: RemakeDimensionIdentity,
    ): RemakePanelReduction {
        // Re-selecting the active dimension, or selecting one absent from the current pool, leaves
        // the state untouched.
        if (identity == state.activeDimensionIdentity) {
            return RemakePanelReduction(state = state)
        }
        if (state.dimensions.none { it.identity == identity }) {
            return RemakePanelReduction(state = state)
        }
        return RemakePanelReduction(
            state = state.copy(activeDimensionIdentity = identity),
        )
    }

    private fun toggleWordSelection(
        state: RemakePanelState,
        identity: RemakeWordIdentity,
    ): RemakePanelReduction {
        // Words not present in the state are ignored, so a stale tap on a word from a replaced
        // pool does nothing.
        if (!state.containsWord(identity)) {
            return RemakePanelReduction(state = state)
        }
        // A second toggle on a selected word removes it, and this check comes before the limit so
        // a full selection can still be reduced.
        if (state.selectedWordIdentities.contains(identity)) {
            return deselectWord(state, identity)
        }
        // With three words already selected, a fourth toggle keeps the state and emits
        // SelectionLimitReached for the UI.
        if (state.selectedWordIdentities.size >= 3) {
            return RemakePanelReduction(
                state = state,
                effect = RemakePanelEffect.SelectionLimitReached,
            )
        }
        val words = state.getWordsForDimension(identity.dimensionIdentity)
        // The slot is the word's index in its dimension's list, or null if absent. When it is
        // null, the pinned map is left as it was.
        val slotIndex = words.indexOfFirst { it.identity == identity }.takeIf { it >= 0 }
        val pinnedMap = if (slotIndex != null) {
            state.pinnedWordSlotByIdentity + (identity to slotIndex)
        } else state.pinnedWordSlotByIdentity
        return RemakePanelReduction(
            state = state.copy(
                selectedWordIdentities = state.selectedWordIdentities + identity,
                pinnedWordSlotByIdentity = pinnedMap,
            ),
        )
    }

    private fun deselectWord(
        state: RemakePanelState,
        identity: RemakeWordIdentity,
    ): RemakePanelReduction {
        // Removing a word that is not selected is a no-op. Otherwise every equal entry is filtered
        // out and the remaining order is kept.
        if (!state.selectedWordIdentities.contains(identity)) {
            return RemakePanelReduction(state = state)
        }
        return RemakePanelReduction(
            state = state.copy(
                selectedWordIdentities = state.selectedWordIdentities.filterNot { it == identity },
            ),
        )
    }

    private fun switchWordBatch(
        state: RemakePanelState,
        identity: RemakeDimensionIdentity,
    ): RemakePanelReduction {
        val dimension = state.dimensions.firstOrNull { it.identity == identity }
            ?: return RemakePanelReduction(state = state)
        // Only dimensions flagged as large pools page through batches. For others, and for unknown
        // dimensions, the state is unchanged.
        if (!dimension.isPoolLarge) {
            return RemakePanelReduction(state = state)
        }

        val selectedIdentitiesAtOldBatch = state.selectedWordIdentities.toSet()
        val wordsOfOldBatch = state.getWordsForDimension(identity)
        // Each selected word of this dimension is paired with its index in the list before the
        // switch. For example, a selected word at index 2 stays pinned to slot 2.
        val selectedRemapAtNewBatch = wordsOfOldBatch
            .mapIndexedNotNull { index, word ->
                if (selectedIdentitiesAtOldBatch.contains(word.identity)) word.identity to index else null
            }
            .toMap()

        // A dimension with no recorded start begins at 0, and the dimension computes the next
        // offset from it.
        val currentStart = state.wordBatchStartByDimension[identity] ?: 0
        val nextStart = dimension.getWindowOffset(currentStart)
        val nextStartMap = state.wordBatchStartByDimension + (identity to nextStart)

        // Keep selected words of this dimension pinned at the slots they had in the visible batch
        val pinnedMap = state.pinnedWordSlotByIdentity
            .filterKeys { it.dimensionIdentity != identity } + selectedRemapAtNewBatch
        // Pinned entries for other dimensions are kept, while this dimension's entries are
        // replaced by the fresh remap.
        return RemakePanelReduction(
            state = state.copy(
                wordBatchStartByDimension = nextStartMap,
                pinnedWordSlotByIdentity = pinnedMap,
            ),
        )
    }
}
