package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Filters attachments that should be handled as video input.
 *
 * 过滤需要按视频输入处理的附件。
 */
internal fun interface VideoAttachmentFilter : (Attachment) -> Boolean {
    /**
     * The companion object implements this interface, so the type name itself works as the filter.
     * Only the exact, case-sensitive "video" matches.
     */
    companion object : VideoAttachmentFilter {
        override fun invoke(attachment: Attachment): Boolean {
            return attachment.type == "video"
        }
    }
}
