package com.bytedance.pippit.inputbox.widget

/**
 * Gives the picked attachment the target id and swaps it into the state,
 * keeping the rich text parser's attachment map in sync.
 */
internal class ReplaceAttachmentHandler(
    private val targetId: String,
    private val viewModel: InputBoxViewModel
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        val replacement = attachment.copy(id = targetId)
        // Computes the list only to refresh the parser map; state changes through the reducer
        // below.
        val replacedAttachments = reduce(
            state = viewModel.currentState,
            mutation = InputBoxContentMutation.ReplaceAttachment(
                targetId = targetId,
                replacement = replacement
            )
        ).attachments
        // Keyed by id; the replacement shares the target's id, so it takes that key.
        viewModel.richTextParser.updateAttachments(replacedAttachments.associateBy(Attachment::id))
        viewModel.setState(ReplaceAttachmentMutationReducer(targetId, replacement))
        viewModel.captureInteractionSnapshot(save = true)
    }
}
