/*
 * Replaces the reference attachments in the UI state with the list carried by an
 * UpdateReferenceAttachments intent, and leaves every other field untouched.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaIntent
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class ShortDramaCreationViewModelUpdateReferenceAttachmentsReducer(
    private val intent: ShortDramaIntent
) : (ShortDramaUiState) -> ShortDramaUiState {
    /**
     * Any other intent type fails the cast with ClassCastException.
     */
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState =
        state.copy(
            referenceAttachments =
                (intent as ShortDramaIntent.UpdateReferenceAttachments).attachments
        )
}
