package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Filters attachments that should be handled as image input.
 *
 * 过滤需要按图片输入处理的附件。
 */
internal fun interface ImageAttachmentFilter : (Attachment) -> Boolean {
    /**
     * The companion object implements this interface, so the type name itself works as the filter.
     * Only the exact, case-sensitive "image" matches.
     */
    companion object : ImageAttachmentFilter {
        override fun invoke(attachment: Attachment): Boolean {
            return attachment.type == "image"
        }
    }
}
