package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Resolves video attachments' audit keys.
 * Uses attachment-level [Attachment.videoAuditKey] first and falls back to the given key.
 *
 * 解析视频附件的审核 key。
 * 优先使用 attachment 级别 [Attachment.videoAuditKey]，并在缺失时回退到传入的 key。
 */
internal class VideoAuditKeyResolver(
    private val fallbackKey: String
) : (Attachment) -> String {
    /**
     * Returns attachment-level video audit key first and keeps the given key as the fallback.
     *
     * 优先返回 attachment 级别 videoAuditKey，并保留传入的 key 作为兜底。
     */
    override fun invoke(attachment: Attachment): String {
        // An attachment key of "" or "  " yields the fallback. The fallback itself is not checked,
        // so it may also be blank.
        return attachment.videoAuditKey?.takeIf { it.isNotBlank() } ?: fallbackKey
    }
}
