package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Filters attachments that should be handled as audio input.
 *
 * 过滤需要按音频输入处理的附件。
 */
internal fun interface AudioAttachmentFilter : (Attachment) -> Boolean {
    /**
     * The companion object implements this interface, so the type name itself works as the filter,
     * e.g. `attachments.filter(AudioAttachmentFilter)`. Only the exact, case-sensitive "audio"
     * matches.
     */
    companion object : AudioAttachmentFilter {
        override fun invoke(attachment: Attachment): Boolean {
            return attachment.type == "audio"
        }
    }
}
