package com.bytedance.pippit.inputbox.richtext

import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * 判定文本中是否包含附件 token。
 *
 * 输入：原始文本与当前可用于构建 token 引用的附件列表；输出：布尔判定结果。
 *
 * 核心链路：使用 RichTextParser 做结构化解析 -> 依据 chip 数量判定是否存在附件 token。
 *
 * 职责边界：只负责附件 token 识别，不承担文本清洗、UI 渲染或发送协议拼装。
 */
object RichTextTokenDetector {
    fun containsAttachmentToken(
        text: String,
        attachments: List<Attachment>
    ): Boolean {
        // Blank text returns false before any attachment map or parser is built.
        if (text.isBlank()) {
            return false
        }
        // 以附件 id 为键建立映射，供解析器识别 token
        val attachmentPreviewMap = attachments.associateBy { attachment -> attachment.id }
        val parseResult = RichTextParser(attachmentPreviewMap).parse(text)
        // A single parsed chip of any type is enough to return true.
        return parseResult.chipPositions.isNotEmpty()
    }
}
