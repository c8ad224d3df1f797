/*
 * Handles a tap on an attachment: if shouldApply passes for its marketing binding, it goes to the
 * fragment's click handler; otherwise it is replaced only when its id is among the replaceable
 * material ids, and ignored otherwise.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.marketing.shouldApply
import com.bytedance.pippit.inputbox.widget.Attachment

internal class RememberAttachmentReplaceHandler(
    private val marketingEnabled: Boolean,
    private val fragment: HomeInputBoxFragment,
) : Function1<Attachment, Unit> {
    override fun invoke(attachment: Attachment) {
        val openConfig = shouldApply(
            enabled = marketingEnabled,
            binding = fragment.marketingInputBridge.findBinding(attachment.id),
        )
        if (openConfig) {
            fragment.onAttachmentClick(attachment)
        } else if (attachment.id in fragment.getReplaceableMaterialIds()) {
            fragment.replaceAttachment(attachment)
        }
    }
}
