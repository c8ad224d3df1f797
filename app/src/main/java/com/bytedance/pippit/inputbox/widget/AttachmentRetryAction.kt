/*
 * Retries a failed upload by forwarding the attachment to the view model as a RetryUpload intent.
 */
package com.bytedance.pippit.inputbox.widget

internal class AttachmentRetryAction(
    private val model: InputBoxViewModel,
) : (Attachment) -> Unit {
    override fun invoke(attachment: Attachment) {
        model.sendIntent(InputBoxIntent.RetryUpload(attachment))
    }
}
