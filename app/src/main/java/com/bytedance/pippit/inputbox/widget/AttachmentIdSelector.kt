/*
 * Maps an attachment to its id, usable as a key selector.
 */
package com.bytedance.pippit.inputbox.widget

internal object AttachmentIdSelector : (Attachment) -> String {
    override fun invoke(attachment: Attachment): String = attachment.id
}
