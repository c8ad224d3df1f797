/*
 * Closes the picker through onDone first, then adds each picked attachment only if the view model
 * accepts the list.
 */
package com.bytedance.pippit.inputbox.widget

private class AttachmentListConsumer(
    private val onDone: () -> Unit,
    private val viewModel: InputBoxViewModel,
) : (List<Attachment>) -> Unit {
    override fun invoke(list: List<Attachment>) {
        onDone()
        // Validation covers the whole list against the current attachments, so a rejected list
        // adds none of its items.
        if (viewModel.validateAttachments(list, viewModel.uiState.attachments)) {
            list.forEach(viewModel::onAttachmentAdded)
        }
    }
}
