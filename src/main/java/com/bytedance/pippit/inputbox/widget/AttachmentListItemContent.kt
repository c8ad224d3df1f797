/*
 * Renders one row of a lazy attachment list. It looks up the attachment by index and builds
 * per-item settings from the shared list config and the selection predicate. It then computes a
 * display name against the whole list and passes everything to AttachmentItemView. Each per-item
 * callback captures the attachment, so the shared handlers receive it, or only its id for removal.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class AttachmentListItemContent(
    private val attachments: List<Attachment>,
    private val onSelect: ((Attachment) -> Unit)?,
    private val config: AttachmentListConfig,
    private val isSelected: (Attachment) -> Boolean,
    private val isClickable: (Attachment) -> Boolean,
    private val onRemoveId: (String) -> Unit,
    private val onRetry: (Attachment) -> Unit,
    private val onPreview: (Attachment) -> Unit,
    private val onRemove: (Attachment) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within attachments; an out-of-range index throws
        // IndexOutOfBoundsException.
        val attachment = attachments[index]
        // Selection is only offered when a handler exists and the attachment is clickable
        val onSelectAttachment = onSelect?.takeIf { isClickable(attachment) }?.let { handler ->
            { handler(attachment) }
        }
        // The delete button appears only for an attachment the predicate reports as selected;
        // size, corner radius and the progress-percentage flag come unchanged from the list
        // config.
        val itemConfig = AttachmentItemConfig(
            size = config.itemSize,
            cornerRadius = config.itemCornerRadius,
            showDeleteButton = isSelected(attachment),
            showUploadProgressPercentage = config.showUploadProgressPercentage,
        )
        val displayName = buildDisplayName(attachment, attachments)
        AttachmentItemView(
            attachment = attachment,
            onRemove = { onRemoveId(attachment.id) },
            onRetry = { onRetry(attachment) },
            onPreview = { onPreview(attachment) },
            onDelete = { onRemove(attachment) },
            onSelectAttachment = onSelectAttachment,
            config = itemConfig,
            fileDisplayName = displayName,
        )
    }
}
