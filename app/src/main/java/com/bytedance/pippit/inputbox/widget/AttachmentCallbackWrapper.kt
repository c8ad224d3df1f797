/*
 * Forwards each Attachment unchanged to the wrapped callback lambda.
 */
package com.bytedance.pippit.inputbox.widget

private class AttachmentCallbackWrapper(
    private val callback: (Attachment) -> Unit
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        callback(attachment)
    }
}
