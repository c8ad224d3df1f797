/*
 * Records where each attachment's media item sat in one picker result. It then reorders only those
 * attachments into that order, leaving the others in their slots.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.media.PPMediaPickerResult

// 保留媒体选择器一次返回的批量顺序
internal class InputBoxLibraryBatchOrder(
    private val pickedItems: List<PPMediaPickerResult.MediaItem>,
) {
    private val attachmentOrder = linkedMapOf<String, Int>()

    fun recordOrder(attachment: Attachment) {
        // Attachments that did not come from the picker, or whose item is not in the batch, get no
        // order.
        val source = attachment.pickerSource as? PPMediaPickerResult.MediaItem ?: return
        pickedItems.indexOf(source)
            .takeIf { it >= 0 }
            ?.let { attachmentOrder[attachment.id] = it }
    }

    fun orderAttachments(attachments: List<Attachment>): List<Attachment> {
        val attachmentsWithOrder = attachments.filter { it.id in attachmentOrder }
        val sortedAttachments = attachmentsWithOrder.sortedBy { attachmentOrder[it.id] }
        val iterator = sortedAttachments.iterator()
        // For example, [A, x, B] with B=0 and A=1 sorts to [B, A], and the map yields [B, x, A].
        return attachments.map { attachment ->
            if (attachment.id in attachmentOrder) iterator.next() else attachment
        }
    }
}
