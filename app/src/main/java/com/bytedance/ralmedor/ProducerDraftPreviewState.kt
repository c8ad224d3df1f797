/*
 * Immutable MVI state for the draft preview screen: render task id, modification flags and
 * revision, and whether the input and tool notices were consumed.
 */
package com.bytedance.ralmedor

import com.mimenix.ui.mvi.MviUiState

/**
 * Producer Draft Preview 页面的 MVI 状态。
 */
data class ProducerDraftPreviewState(
    val renderTaskId: String = "",
    val isModified: Boolean = false,
    val hasResolvedModification: Boolean = false,
    val modificationRevision: String? = null,
    val inputNoticeConsumed: Boolean = false,
    val toolNoticeConsumed: Boolean = false
) : MviUiState {
    /**
     * Read-only alias that returns inputNoticeConsumed and has no storage of its own.
     */
    val isInputNoticeConsumed: Boolean
        get() = inputNoticeConsumed

    val isToolNoticeConsumed: Boolean
        get() = toolNoticeConsumed
}
