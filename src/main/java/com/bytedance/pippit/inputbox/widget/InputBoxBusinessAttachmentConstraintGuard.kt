/*
 * Adds a view model shortcut that checks incoming attachments against the business attachment
 * rules, using the current state and input spec.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.audio.AudioInputProfile

/**
 * The audio profile default is read from currentState on each call, and is null when no audio
 * parameters are selected.
 */
internal fun InputBoxViewModel.checkAttachmentConstraint(
    attachments: List<Attachment>,
    includePendingInBatch: Boolean = false,
    audioProfileOverride: AudioInputProfile? =
        currentState.selectedAudioParameters?.profile
): String {
    return InputBoxBusinessAttachmentConstraintGuard.check(
        allAttachments = currentState.attachments,
        batches = inputSpec.batches,
        includedAttachments = getIncludedAttachments(currentState.attachments),
        incomingBatch = attachments,
        businessSpec = inputSpec.businessAttachmentSpec,
        audioProfileOverride = audioProfileOverride,
        includePendingInBatch = includePendingInBatch
    )
}
