package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * Resolves audio attachments' audit keys.
 * Reads [Attachment.videoAuditKey] and falls back to the given key when it is missing or blank.
 *
 * 解析音频附件的审核 key。
 * 读取 [Attachment.videoAuditKey]，缺失或为空白时回退到传入的 key。
 */
internal class AudioAuditKeyResolver(
    private val fallbackKey: String
) : (Attachment) -> String {
    /**
     * Returns the video audit key first, otherwise the fallback key.
     *
     * 优先返回 videoAuditKey，否则返回兜底 key。
     */
    override fun invoke(attachment: Attachment): String {
        // A blank key such as " " counts as missing. The fallback is returned as given, even if it
        // is blank itself.
        return attachment.videoAuditKey?.takeIf { it.isNotBlank() } ?: fallbackKey
    }
}
