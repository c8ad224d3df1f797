/*
 * Defines every change the input box content reducer accepts: text edits, wholesale content or
 * attachment replacement, per-id attachment replacement or removal, and opening, paging and
 * closing the attachment preview; the reducer switches on these cases exhaustively.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.input.TextFieldValue

sealed class InputBoxContentMutation {
    object ClosePreview : InputBoxContentMutation()

    data class EditText(
        val value: TextFieldValue,
    ) : InputBoxContentMutation()

    data class FillAttachments(
        val attachments: List<Attachment>,
    ) : InputBoxContentMutation()

    data class SetContent(
        val text: TextFieldValue,
        val attachments: List<Attachment>,
    ) : InputBoxContentMutation()

    data class ReplaceAttachment(
        val targetId: String,
        val replacement: Attachment,
    ) : InputBoxContentMutation()

    data class RemoveAttachment(
        val attachmentId: String,
    ) : InputBoxContentMutation()

    data class OpenPreview(
        val attachmentId: String,
    ) : InputBoxContentMutation()

    /**
     * The page is clamped by the reducer, so out-of-range values are accepted here.
     */
    data class UpdatePreviewPage(
        val page: Int,
    ) : InputBoxContentMutation()
}
