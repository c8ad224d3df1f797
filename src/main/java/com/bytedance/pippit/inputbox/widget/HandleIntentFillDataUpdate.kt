/*
 * Loads a FillData intent into the input box: reduce sets its text and the given attachments as
 * the new content, with a collapsed cursor at cursorPosition. The result is then copied with the
 * benefit promo flag recomputed by the view model from the new text and attachments, and every
 * prompt rewrite field is cleared. The replicate result and draft text come from the intent only
 * when it is marked as a replicate; otherwise the current state's values are kept.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class HandleIntentFillDataUpdate(
    private val intent: InputBoxIntent,
    private val cursorPosition: Int,
    private val attachments: List<Attachment>,
    private val viewModel: InputBoxViewModel
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        val fillData = intent as InputBoxIntent.FillData
        val next = reduce(
            state,
            InputBoxContentMutation.SetContent(
                text = TextFieldValue(
                    text = fillData.text,
                    selection = TextRange(cursorPosition)
                ),
                attachments = attachments
            )
        )
        val replicateResult = if (fillData.isReplicate) {
            fillData.replicateResult
        } else {
            state.replicateResult
        }
        val draftText = if (fillData.isReplicate) {
            // A null replicate text gives an empty draft rather than null.
            fillData.replicateText.orEmpty()
        } else {
            state.draftText
        }
        // Filling new content also resets any pending prompt rewrite.
        return next.copy(
            shouldShowBenefitPromo = viewModel.isBenefitPromoVisible(fillData.text, attachments),
            promptRewriteBaselineValue = null,
            promptRewriteResultText = null,
            replicateResult = replicateResult,
            draftText = draftText,
            promptRewriteStatus = PromptRewriteState.IDLE,
            promptRewriteSourcePrompt = "",
            promptRewriting = false
        )
    }
}
