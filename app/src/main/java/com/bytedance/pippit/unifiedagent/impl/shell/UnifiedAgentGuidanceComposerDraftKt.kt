package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxUiState

/**
 * Captures the input box state as a draft. The thread reference is kept only while the current
 * text still refers to it; otherwise it becomes null.
 */
internal fun InputBoxUiState.toComposerDraft(): UnifiedAgentGuidanceComposerDraft {
    return UnifiedAgentGuidanceComposerDraft(
        text = inputText.text,
        attachments = attachments.map { it.copy() },
        settings = InputBoxInitialSettings(
            imageModelKey = selectedImageModel?.modelKey,
            videoModelKey = selectedVideoModel?.modelKey,
            unifiedModelKey = selectedModel?.modelKey,
            isSmartAutoModelEnabled = isSmartAutoEnabled,
            ratio = selectedRatio?.configValue,
            duration = selectedDuration?.value,
            language = selectedLanguage?.code,
            accent = selectedAccent?.code,
            resolution = resolutionValue,
            imageEffort = effortValue,
            packageStyle = selectedPackageStyle.value,
            businessPurpose = selectedBusinessPurpose.value,
            generateMode = selectedGenerateMode.value,
            agentMode = selectedAgentMode.value,
            isRewriteApplied = isRewriteApplied,
            originalPromptBeforeRewrite = originalPromptBeforeRewrite,
        ),
        threadReference = threadReference?.takeIf { it.isReferencedIn(inputText.text) },
    )
}

/**
 * Maps a submit payload onto the same InputBoxInitialSettings fields that toComposerDraft fills. A
 * setting added to one mapping must also be added to the other, or drafts and payloads will
 * restore different settings. Here the resolution, effort and rewrite flag come from
 * selectedResolutionValue, selectedEffortValue and isRewrite.
 */
internal fun UnifiedAgentSubmitPayload.toInitialSettings(): InputBoxInitialSettings {
    return InputBoxInitialSettings(
        imageModelKey = selectedImageModel?.modelKey,
        videoModelKey = selectedVideoModel?.modelKey,
        unifiedModelKey = selectedModel?.modelKey,
        isSmartAutoModelEnabled = isSmartAutoEnabled,
        ratio = selectedRatio?.configValue,
        duration = selectedDuration?.value,
        language = selectedLanguage?.code,
        accent = selectedAccent?.code,
        resolution = selectedResolutionValue,
        imageEffort = selectedEffortValue,
        packageStyle = selectedPackageStyle.value,
        businessPurpose = selectedBusinessPurpose.value,
        generateMode = selectedGenerateMode.value,
        agentMode = selectedAgentMode.value,
        isRewriteApplied = isRewrite,
        originalPromptBeforeRewrite = originalPromptBeforeRewrite,
    )
}
