/*
 * Builds the input box's starting state from an Initialize intent, the given attachments and the
 * memory write mode. The text seeds the prompt, the content flag and the benefit promo check. The
 * model switch restriction, the rewrite state and the pipeline snapshot are reset. Each settings
 * toggle reads its initial value once.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

private class InitializeStateReducer(
    private val intent: InputBoxIntent,
    private val attachments: List<Attachment>,
    private val viewModel: InputBoxViewModel,
    private val memoryWriteMode: InputBoxModelSelectionMemoryWriteMode,
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val typedIntent = intent as InputBoxIntent.Initialize
        val nextPrompt = TextFieldValue(
            text = typedIntent.text,
            selection = TextRange(typedIntent.text.length),
        )
        val benefitPromoVisible = viewModel.isBenefitPromoVisible(
            promptText = typedIntent.text,
            attachments = attachments,
        )
        return state.copy(
            attachments = attachments,
            promptValue = nextPrompt,
            hasEverHadContent = typedIntent.text.isNotEmpty() || attachments.isNotEmpty(),
            isBenefitPromoVisible = benefitPromoVisible,
            isCommerceAuthRequired = !viewModel.isCommerceAuthConfigured,
            replicateResult = typedIntent.replicateResult,
            replicateTaskId = typedIntent.replicateTaskId,
            modelSwitchRestriction = null,
            promptRewriteState = PromptRewriteState.IDLE,
            pipelineModelSwitchSnapshot = "",
            modelSelectionMemoryWriteMode = memoryWriteMode,
            presentationMode = typedIntent.settings.presentationMode,
            settingsToggleUiStateMap = typedIntent.settings.toggleItems.associate { item ->
                item.toggleId to InputBoxSettingsToggleUiState(
                    // a failing provider falls back to a disabled toggle
                    isEnabled = runCatching { item.initialValue() }.getOrDefault(false),
                )
            },
        )
    }
}
