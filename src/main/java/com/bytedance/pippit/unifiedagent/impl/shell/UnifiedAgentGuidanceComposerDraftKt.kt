package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxUiState

/**
 * Each attachment is copied, so the draft keeps its own instances apart from the live state.
 */
internal fun InputBoxUiState.toComposerDraft(): UnifiedAgentGuidanceComposerDraft {
    return UnifiedAgentGuidanceComposerDraft(
        text = prompt.text,
        attachments = attachments.map { it.copy() },
        settings = InputBoxInitialSettings(
            selectedImageModelKey = imageModel?.modelKey,
            selectedVideoModelKey = videoModel?.modelKey,
            selectedUnifiedModelKey = unifiedModel?.modelKey,
            isSmartAutoEnabled = isSmartAutoModelEnabled,
            selectedRatioValue = ratio?.configValue,
            selectedDurationValue = duration?.value,
            selectedLanguageCode = language?.code,
            selectedAccentCode = accent?.code,
            selectedResolutionValue = resolution,
            selectedEffortValue = imageEffort,
            selectedPackageStyleValue = packageStyle.value,
            selectedBusinessPurposeValue = businessPurpose.value,
            selectedGenerateModeValue = generateMode.value,
            selectedAgentModeValue = agentMode.value,
            isRewrite = isRewrite,
            originalPromptBeforeRewrite = originalPromptBeforeRewrite,
        ),
        threadReference = threadReference?.takeIf { it.containsReference(prompt.text) },
    )
}

/**
 * Same mapping as toComposerDraft, but from a submit payload; selectedModel fills the unified
 * model key.
 */
internal fun UnifiedAgentSubmitPayload.toInitialSettings(): InputBoxInitialSettings {
    return InputBoxInitialSettings(
        selectedImageModelKey = selectedImageModel?.modelKey,
        selectedVideoModelKey = selectedVideoModel?.modelKey,
        selectedUnifiedModelKey = selectedModel?.modelKey,
        isSmartAutoEnabled = isSmartAutoEnabled,
        selectedRatioValue = selectedRatio?.configValue,
        selectedDurationValue = selectedDuration?.value,
        selectedLanguageCode = selectedLanguage?.code,
        selectedAccentCode = selectedAccent?.code,
        selectedResolutionValue = selectedResolutionValue,
        selectedEffortValue = selectedEffortValue,
        selectedPackageStyleValue = selectedPackageStyle.value,
        selectedBusinessPurposeValue = selectedBusinessPurpose.value,
        selectedGenerateModeValue = selectedGenerateMode.value,
        selectedAgentModeValue = selectedAgentMode.value,
        isRewrite = isRewrite,
        originalPromptBeforeRewrite = originalPromptBeforeRewrite,
    )
}
