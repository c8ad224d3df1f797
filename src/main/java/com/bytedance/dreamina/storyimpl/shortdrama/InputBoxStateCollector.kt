/*
 * Copies an input-box UI state into the edit fragment, covering text, attachments and the apply
 * and sync helpers, and then may open the benefit promo gate.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxUiState

internal fun ShortDramaCreationEditFragment.collectInputBoxState(state: InputBoxUiState) {
    inputText = state.inputText.text
    richInputText = state.inputText.text
    updateAttachments(state.attachments)
    applyInputBoxState(state)
    syncInputBoxState(state)
    // Open the benefit promo gate once there is something to work with
    if (shouldShowBenefitPromo(stateHolder.value as ShortDramaUiState) || state.inputText.text.trim().isNotEmpty() || state.attachments.isNotEmpty()) {
        // Whitespace-only text doesn't count. Only true is ever dispatched, so when no condition
        // holds nothing is sent and the gate is left unchanged.
        viewModel.dispatchIntent(InputBoxIntent.UpdateBenefitPromoGate(true))
    }
}
