/*
 * Renders one entry of an attachment list inside a lazy list. The index selects the attachment,
 * and the three handlers are bound to it through callback objects before they are handed to
 * AttachmentItem.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AttachmentItemContent(
    private val attachments: List<Attachment>,
    private val onIdClick: (String) -> Unit,
    private val onClick: (Attachment) -> Unit,
    private val onRemove: (Attachment) -> Unit
) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // An index outside attachments throws here, so the caller must size the list by
        // attachments.size.
        val attachment = attachments[index]
        AttachmentItem(
            attachment = attachment,
            onIdClick = AttachmentIdCallback(onIdClick, attachment),
            onClick = AttachmentCallback(onClick, attachment),
            onRemove = AttachmentSecondaryCallback(onRemove, attachment)
        )
    }
}
