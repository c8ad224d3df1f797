/*
 * Builds the confirm event for a submit from the current input box state. The stored replicate
 * parse result is passed along only while it still refers to one of the attachments being sent.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill

/**
 * UI event factory for confirm submit.
 */
internal fun InputBoxUiState.createConfirmEvent(
        text: String,
        attachments: List<Attachment>,
        runId: String,
        skill: InputBoxPreloadSkill?,
        replicateAttachmentId: String
    ): InputBoxEvent.OnConfirm {
        val parseResult = replicateParseResult
        // Matches on attachment assetId when the result has one, else on replicateAttachmentId
        // against attachment ids; if no attachment matches, the event gets a null parse result.
        val matchedParseResult = parseResult?.takeIf { result ->
            val assetId = result.assetId
            if (assetId != null) {
                attachments.any { attachment -> attachment.assetId == assetId }
            } else {
                attachments.any { attachment -> attachment.id == replicateAttachmentId }
            }
        }
        return InputBoxEvent.OnConfirm(
            value = text,
            attachments = attachments,
            replicateParseResult = matchedParseResult,
            commerceAuthInfoResponse = commerceAuthInfoResponse,
            imageAuditKey = imageAuditKey,
            skill = skill,
            runId = runId
        )
    }
