/*
 * Holds the remake panel's UI state: the loaded dimensions with their word pools, the active
 * dimension, up to three selected words, a batch start offset per dimension and a pinned slot per
 * word. The init block throws on any combination that breaks these rules, so createFromSnapshot
 * cleans a stored snapshot before constructing, and createForSession starts from an empty one.
 * toSnapshot keeps only the identities and offsets, dropping dimensions and content state.
 * getWordsForDimension computes each dimension's visible words, and the init check, containsWord
 * and the selection rules all rely on it.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi

import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimension
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimensionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakePanelSnapshot
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeSessionIdentity
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWord
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWordIdentity
import com.mimenix.ui.mvi.MviUiState

/**
 * Selections are kept in user order, batch starts are keyed by dimension, and pin slots range over
 * four positions, 0 through 3.
 */
data class RemakePanelState(
    val sessionIdentity: RemakeSessionIdentity,
    val contentState: RemakePanelContentState,
    val dimensions: List<RemakeDimension>,
    val activeDimensionIdentity: RemakeDimensionIdentity?,
    val selectedWordIdentities: List<RemakeWordIdentity>,
    val wordBatchStartByDimension: Map<RemakeDimensionIdentity, Int>,
    val pinnedWordSlotByIdentity: Map<RemakeWordIdentity, Int>,
) : MviUiState {
    /**
     * Looks words up across every pool, not only the visible batches, and keeps selection order
     * while silently dropping identities that no longer resolve; if two dimensions share a word
     * identity, the later one wins.
     */
    val selectedWords: List<RemakeWord>
        get() {
            val wordsById = dimensions
                .flatMap { it.words }
                .associateBy { it.identity }
            return selectedWordIdentities.mapNotNull(wordsById::get)
        }

    fun hasValidSelectionCount(): Boolean {
        // An empty selection counts as invalid here, while init only caps the count at three.
        return selectedWordIdentities.size in 1..3
    }

    init {
        // Invariants: at most three distinct selections, known dimensions, valid batch starts and pin slots,
        // and every selected word visible in its dimension.
        require(selectedWordIdentities.size <= 3)
        require(selectedWordIdentities.distinct().size == selectedWordIdentities.size)
        require(
            activeDimensionIdentity == null || dimensions.any {
                it.identity == activeDimensionIdentity
            },
        )
        // Every batch start key must name a loaded dimension.
        require(wordBatchStartByDimension.keys.all { identity -> dimensions.any { it.identity == identity } })
        require(
            dimensions.all { dimension ->
                val selectionIndex = wordBatchStartByDimension[dimension.identity] ?: 0
                // Only large-pool dimensions have their start range-checked, with a missing entry
                // read as 0; a large pool of 10 words rejects a start of 10 but accepts 0 to 9.
                !dimension.isPoolLarge || (
                    selectionIndex >= 0 &&
                        selectionIndex < dimension.words.size
                    )
            },
        )
        val allWordIdentities = dimensions
            .flatMap(RemakeDimension::words)
            .map(RemakeWord::identity)
            .toSet()
        // A pin may name any word in any pool, visible or not.
        require(pinnedWordSlotByIdentity.keys.all(allWordIdentities::contains))
        require(
            pinnedWordSlotByIdentity.values.all { slotIndex ->
                slotIndex in 0 until 4
            },
        )
        // Built from visible words only, so a selected word outside its dimension's current batch
        // makes construction throw.
        val selectableIdentities = dimensions
            .flatMap { dimension -> getWordsForDimension(dimension.identity) }
            .map(RemakeWord::identity)
            .toSet()
        require(selectedWordIdentities.all(selectableIdentities::contains))
    }

    fun toSnapshot(): RemakePanelSnapshot {
        return RemakePanelSnapshot(
            sessionIdentity = sessionIdentity,
            activeDimensionIdentity = activeDimensionIdentity,
            selectedWordIdentities = selectedWordIdentities,
            wordBatchStartByDimension = wordBatchStartByDimension,
            pinnedWordSlotByIdentity = pinnedWordSlotByIdentity,
        )
    }

    /**
     * Unknown identities give false, as do dimensions whose pool is not large.
     */
    fun isDimensionEnabled(identity: RemakeDimensionIdentity): Boolean {
        return dimensions.firstOrNull { it.identity == identity }?.isPoolLarge == true
    }

    fun getWordsForDimension(identity: RemakeDimensionIdentity): List<RemakeWord> {
        // Unknown dimensions yield an empty list rather than failing.
        val dimension = dimensions.firstOrNull { it.identity == identity } ?: return emptyList()
        // Only pins whose word belongs to this dimension are passed as pinned, though the full
        // slot map goes along for slot lookup.
        val pinnedIdentities = pinnedWordSlotByIdentity.keys.filter { wordIdentity ->
            wordIdentity.dimensionIdentity == identity
        }
        return dimension.pinWords(
            index = wordBatchStartByDimension[identity] ?: 0,
            pinnedWordIdentities = pinnedIdentities,
            pinnedWordSlotByIdentity = pinnedWordSlotByIdentity,
        )
    }

    /**
     * Answers for visible words only, so a word deeper in a pool gives false.
     */
    fun containsWord(wordIdentity: RemakeWordIdentity): Boolean {
        return dimensions.any { dimension ->
            getWordsForDimension(dimension.identity).any { word -> word.identity == wordIdentity }
        }
    }

    companion object {
        fun createFromSnapshot(
            snapshot: RemakePanelSnapshot,
            dimensions: List<RemakeDimension>,
            contentState: RemakePanelContentState,
        ): RemakePanelState {
            // Duplicate dimension identities keep the first occurrence, and each survivor is
            // rebuilt through RemakeDimension.create from its own words.
            val normalizedDimensions = dimensions.distinctBy(RemakeDimension::identity).map { dimension ->
                RemakeDimension.create(
                    identity = dimension.identity,
                    candidates = dimension.words,
                    displayName = dimension.displayName,
                    coverUrl = dimension.coverUrl,
                    videoUrl = dimension.videoUrl,
                )
            }
            // Every normalized dimension gets an entry, with the stored start, or 0 when absent,
            // passed through getSelectionIndex.
            val batchStartByDimension = normalizedDimensions.associate { dimension ->
                dimension.identity to dimension.getSelectionIndex(snapshot.wordBatchStartByDimension[dimension.identity] ?: 0)
            }
            val dimensionWordIdentities = normalizedDimensions
                .flatMap { dimension -> dimension.words }
                .map { word -> word.identity }
                .toSet()
            // Duplicates and words no longer in any pool are dropped before the first three are
            // kept.
            val normalizedSelectedWordIdentities = snapshot.selectedWordIdentities
                .distinct()
                .filter(dimensionWordIdentities::contains)
                .take(3)
            // Selected words join the stored pins, so every kept selection also gets a pin slot.
            val normalizedPinnedIdentities = (snapshot.pinnedWordSlotByIdentity.keys + normalizedSelectedWordIdentities)
                .distinct()
                .filter(dimensionWordIdentities::contains)
            // Slot preference: valid stored slot, then position in the visible batch, then list order.
            val normalizedPinnedWordSlotByIdentity = normalizedPinnedIdentities.mapIndexed { fallbackIndex, wordIdentity ->
                val rawSlotIndex = snapshot.pinnedWordSlotByIdentity[wordIdentity]
                val dimension = normalizedDimensions.firstOrNull { it.identity == wordIdentity.dimensionIdentity }
                val batchStart = dimension?.let { batchStartByDimension[wordIdentity.dimensionIdentity] }
                val visibleWords = dimension?.getWordWindow(index = batchStart ?: 0)
                val visibleIndex = visibleWords?.indexOfFirst { word -> word.identity == wordIdentity }
                    ?.takeIf { it >= 0 }
                // A stored slot wins only if it lies in 0..3; otherwise the word's index in its
                // visible window is used, and failing both, its list position mod 4, so the fifth
                // pinned word with no stored slot and not visible gets slot 0.
                wordIdentity to (rawSlotIndex?.takeIf { it in 0 until 4 } ?: visibleIndex ?: (fallbackIndex % 4))
            }.toMap()
            // The stored active dimension is kept only if still loaded; otherwise the first
            // dimension is used, or null when there are none.
            return RemakePanelState(
                sessionIdentity = snapshot.sessionIdentity,
                contentState = contentState,
                dimensions = normalizedDimensions,
                activeDimensionIdentity = snapshot.activeDimensionIdentity
                    ?.takeIf { identity -> normalizedDimensions.any { it.identity == identity } }
                    ?: normalizedDimensions.firstOrNull()?.identity,
                selectedWordIdentities = normalizedSelectedWordIdentities,
                wordBatchStartByDimension = batchStartByDimension,
                pinnedWordSlotByIdentity = normalizedPinnedWordSlotByIdentity,
            )
        }

        fun createForSession(
            sessionIdentity: RemakeSessionIdentity,
            dimensions: List<RemakeDimension> = emptyList(),
        ): RemakePanelState {
            // The snapshot sets no batch starts or pins here, and contentState is IDLE for an
            // empty dimension list and CONTENT otherwise.
            return createFromSnapshot(
                snapshot = RemakePanelSnapshot(
                    sessionIdentity = sessionIdentity,
                    activeDimensionIdentity = null,
                    selectedWordIdentities = emptyList(),
                ),
                dimensions = dimensions,
                contentState = if (dimensions.isEmpty()) {
                    RemakePanelContentState.IDLE
                } else {
                    RemakePanelContentState.CONTENT
                },
            )
        }
    }
}
