package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Resolves image attachments' audit keys.
 * Uses attachment-level [Attachment.imageAuditKey] first and falls back to the given key.
 *
 * 解析图片附件的审核 key。
 * 优先使用 attachment 级别 [Attachment.imageAuditKey]，并在缺失时回退到传入的 key。
 */
internal class ImageAuditKeyResolver(
    private val fallbackKey: String
) : (Attachment) -> String {
    /**
     * Returns attachment-level image audit key first and keeps the given key as the fallback.
     *
     * 优先返回 attachment 级别 image audit key，并保留传入的 key 作为兜底。
     */
    override fun invoke(attachment: Attachment): String {
        // `isNotBlank` makes "" and whitespace-only keys count as missing. The fallback key is
        // returned unchanged and is never checked for blankness itself.
        return attachment.imageAuditKey?.takeIf { it.isNotBlank() } ?: fallbackKey
    }
}
