/*
 * Attachment predicate that accepts every attachment, returning true for any input.
 */
package com.bytedance.pippit.inputbox.widget

internal object AttachmentListAlwaysTrue : (Attachment) -> Boolean {
    override fun invoke(attachment: Attachment): Boolean = true
}
