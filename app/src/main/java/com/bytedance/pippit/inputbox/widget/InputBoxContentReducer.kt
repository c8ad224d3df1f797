/*
 * Computes the next InputBoxUiState from the current state and one content mutation, returning the
 * same state object when a mutation changes nothing. Text and attachment mutations all go through
 * applyContent, which stores the new text and attachments, keeps a thread reference only while the
 * text still contains it, recomputes whether confirm is enabled and resets an open preview whose
 * current item is gone. Preview mutations only touch attachmentPreviewState.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.text.input.TextFieldValue
import kotlin.ranges.coerceIn

internal fun reduce(
    state: InputBoxUiState,
    mutation: InputBoxContentMutation,
): InputBoxUiState = when (mutation) {
    is InputBoxContentMutation.EditText ->
        state.applyContent(mutation.value, state.attachments)

    is InputBoxContentMutation.FillAttachments ->
        state.applyContent(state.inputText, mutation.attachments)

    is InputBoxContentMutation.SetContent ->
        state.applyContent(mutation.text, mutation.attachments)

    is InputBoxContentMutation.ReplaceAttachment -> {
        // The replacement takes over the id of the attachment it replaces.
        val nextAttachments = state.attachments.map { attachment ->
            if (attachment.id == mutation.targetId) {
                mutation.replacement.copy(id = mutation.targetId)
            } else {
                attachment
            }
        }
        // When no attachment has targetId, map yields an equal list, so the existing state is
        // returned without going through applyContent.
        if (nextAttachments == state.attachments) {
            state
        } else {
            state.applyContent(state.inputText, nextAttachments)
        }
    }

    is InputBoxContentMutation.RemoveAttachment ->
        state.applyContent(
            textValue = state.inputText,
            attachments = state.attachments.filterNot { it.id == mutation.attachmentId },
        )

    is InputBoxContentMutation.OpenPreview -> {
        // Attachments without a preview item are skipped, so page counts positions in this list:
        // with [A without preview, B], opening B gives page 0.
        val items = state.attachments.mapNotNull(Attachment::toPreviewItem)
        val page = items.indexOfFirst { it.id == mutation.attachmentId }
        // An unknown id, or one whose attachment has no preview item, leaves the state unchanged.
        if (page < 0) {
            state
        } else {
            state.copy(
                attachmentPreviewState = AttachmentPreviewState(
                    isVisible = true,
                    items = items,
                    currentPage = page,
                ),
            )
        }
    }

    InputBoxContentMutation.ClosePreview ->
        state.copy(attachmentPreviewState = AttachmentPreviewState())

    is InputBoxContentMutation.UpdatePreviewPage -> {
        val preview = state.attachmentPreviewState
        // The guard also keeps coerceIn from getting a range of 0 to -1 on an empty list, which
        // would throw; with 3 items, page 5 becomes 2 and page -1 becomes 0.
        if (preview.isVisible && preview.items.isNotEmpty()) {
            state.copy(
                attachmentPreviewState = preview.copy(
                    currentPage = mutation.page.coerceIn(0, preview.items.lastIndex),
                ),
            )
        } else {
            state
        }
    }
}

private fun InputBoxUiState.applyContent(
    textValue: TextFieldValue,
    attachments: List<Attachment>,
): InputBoxUiState {
    // An open preview is reset when the item it shows is no longer attached.
    val nextPreview = if (attachmentPreviewState.isVisible) {
        val attachmentIds = attachments.map(Attachment::id)
        // A currentPage outside items gives null, which is never among the ids, so the preview is
        // reset.
        val currentItemId = attachmentPreviewState.items
            .getOrNull(attachmentPreviewState.currentPage)
            ?.id
        if (currentItemId in attachmentIds) {
            attachmentPreviewState
        } else {
            AttachmentPreviewState()
        }
    } else {
        attachmentPreviewState
    }
    return copy(
        referenceAttachments = attachments,
        inputText = textValue,
        threadReference = threadReference?.takeIf { it.containsReference(textValue.text) },
        isConfirmEnabled = canSubmitInput(
            text = textValue.text,
            attachments = attachments,
        ),
        attachmentPreviewState = nextPreview,
    )
}
