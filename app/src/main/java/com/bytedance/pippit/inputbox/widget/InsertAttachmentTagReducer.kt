/*
 * A reducer that installs edited input text, a caret position and a new list of reference
 * attachments once a tag has been inserted.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class InsertAttachmentTagReducer(
    private val text: String,
    private val cursor: Int,
    private val attachments: List<Attachment>
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        return state.copy(
            referenceAttachments = attachments,
            inputText = TextFieldValue(
                text = text,
                selection = TextRange(cursor)
            ),
            isConfirmEnabled = true
        )
    }
}
