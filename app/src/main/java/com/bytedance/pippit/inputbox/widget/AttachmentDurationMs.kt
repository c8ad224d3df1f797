/*
 * Function object returning an attachment's nullable duration in milliseconds.
 */
package com.bytedance.pippit.inputbox.widget

private object AttachmentDurationMs : (Attachment) -> Long? {
    override fun invoke(attachment: Attachment): Long? = attachment.durationMs
}
