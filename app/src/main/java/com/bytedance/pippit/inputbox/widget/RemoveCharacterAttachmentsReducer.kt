/*
 * Replaces the reference attachments with a given list and the input text with the string in a
 * shared reference, with the caret at its end.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref

internal class RemoveCharacterAttachmentsReducer(
    private val attachments: List<Attachment>,
    private val textRef: Ref.ObjectRef<String>
) : (InputBoxUiState) -> InputBoxUiState {
    override fun invoke(state: InputBoxUiState): InputBoxUiState {
        // textRef is read when the reducer runs, not when it is built; confirm stays enabled if
        // either text or attachments remain.
        return state.copy(
            referenceAttachments = attachments,
            inputText = TextFieldValue(
                text = textRef.element,
                selection = TextRange(textRef.element.length)
            ),
            isConfirmEnabled = textRef.element.isNotEmpty() || attachments.isNotEmpty()
        )
    }
}
