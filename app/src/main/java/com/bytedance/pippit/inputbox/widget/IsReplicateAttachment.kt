/*
 * Matches attachments sourced as "replicate" when expected is true, and all others when false.
 */
package com.bytedance.pippit.inputbox.widget

private class IsReplicateAttachment(private val expected: Boolean) : (Attachment) -> Boolean {
    override fun invoke(attachment: Attachment): Boolean = (attachment.sourceType == "replicate") == expected
}
