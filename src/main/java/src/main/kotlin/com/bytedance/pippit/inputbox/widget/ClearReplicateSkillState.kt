/*
 * Replaces the text and attachments in an input box state and clears its skill tag and tag text,
 * copying every other field unchanged.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

private class ClearReplicateSkillState(
    private val text: String,
    private val attachments: List<Attachment>
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(current: InputBoxUiState): InputBoxUiState = current.copy(
        attachments = attachments,
        textFieldValue = TextFieldValue(text = text, selection = TextRange(text.length)),
        hasContent = text.isNotEmpty() || attachments.isNotEmpty(),
        skillTag = null,
        skillTagText = ""
    )
}
