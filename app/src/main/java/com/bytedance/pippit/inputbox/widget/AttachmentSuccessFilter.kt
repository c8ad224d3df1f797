/*
 * Predicate that keeps only attachments whose state is SUCCESS, for use with filter.
 */
package com.bytedance.pippit.inputbox.widget

internal object AttachmentSuccessFilter : (Attachment) -> Boolean {
    override fun invoke(attachment: Attachment): Boolean {
        return attachment.state == AttachmentState.SUCCESS
    }
}
