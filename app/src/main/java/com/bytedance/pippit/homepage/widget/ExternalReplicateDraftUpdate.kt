/*
 * Forwards replicate data from an external draft state to the input box view model as one
 * ApplyReplicateDraft intent, skipping the dispatch when the draft carries none or when it would
 * not change the current replicate text.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.InputBoxIntent

/**
 * Pushes runtime replicate draft data into the input box only when it changes the current draft.
 */
internal suspend fun HomeInputBoxFragment.applyExternalReplicateDraft(
    draftState: HomeInputBoxDraftState,
) {
    val replicateAttachment = draftState.findReplicateAttachment()
    val externalReplicateLink = draftState.replicateLink
    // A blank link alone counts as no input, but a parse result or attachment still leads on to
    // the text comparison.
    val hasExternalReplicateInput = !externalReplicateLink.isNullOrBlank() ||
        draftState.replicateParseResult != null ||
        replicateAttachment != null

    if (!hasExternalReplicateInput) {
        return
    }

    val currentReplicateText = getViewModel().uiState.buildReplicateText()
    val incomingReplicateText = draftState.buildReplicateDraftText()
    if (currentReplicateText == incomingReplicateText) {
        return
    }

    getViewModel().dispatch(
        InputBoxIntent.ApplyReplicateDraft(
            link = draftState.replicateLink,
            attachment = replicateAttachment,
            result = draftState.replicateParseResult
        )
    )
}
