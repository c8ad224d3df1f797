/*
 * Attachment callback whose invocation has no effect, ignoring the given attachment.
 */
package com.bytedance.pippit.inputbox.widget

internal object AttachmentListNoOp3 : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        /* no-op */
    }
}
