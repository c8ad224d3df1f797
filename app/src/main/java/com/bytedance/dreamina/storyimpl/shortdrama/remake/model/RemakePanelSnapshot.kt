package com.bytedance.dreamina.storyimpl.shortdrama.remake.model

/**
 * What of a remake panel's selection survives a reload: its session, the active dimension, the
 * selected words, each dimension's batch start and each pinned word's slot.
 */
data class RemakePanelSnapshot(
    val sessionIdentity: RemakeSessionIdentity,
    val activeDimensionIdentity: RemakeDimensionIdentity?,
    val selectedWordIdentities: List<RemakeWordIdentity>,
    val wordBatchStartByDimension: Map<RemakeDimensionIdentity, Int> = emptyMap(),
    val pinnedWordSlotByIdentity: Map<RemakeWordIdentity, Int> = emptyMap(),
)
