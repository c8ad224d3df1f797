/*
 * Packs the input box state into a ShortDramaSubmitPayload, taking most fields from the state as
 * they are.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.pippit.inputbox.widget.InputBoxEvent
import com.bytedance.pippit.inputbox.widget.InputBoxUiState

internal fun InputBoxUiState.buildSubmitPayload(
    prompt: String,
    finalConfirm: InputBoxEvent.OnConfirm? = null,
): ShortDramaSubmitPayload {
    return ShortDramaSubmitPayload(
        prompt = prompt,
        attachments = finalConfirm?.attachments ?: attachments.toList(),
        replicateParseResult = if (finalConfirm != null) finalConfirm.replicateParseResult else replicateParseResult,
        selectedModel = selectedModel,
        isSmartAutoEnabled = isSmartAutoEnabled,
        ratio = ratio,
        duration = duration,
        language = language,
        accent = accent,
        selectedResolution = selectedResolution,
        selectedPackageStyle = selectedPackageStyle,
        selectedBusinessPurpose = selectedBusinessPurpose,
        generateMode = generateMode,
        selectedVideoPreference = selectedVideoPreference,
        preloadSkill = finalConfirm?.preloadSkill,
    )
}
