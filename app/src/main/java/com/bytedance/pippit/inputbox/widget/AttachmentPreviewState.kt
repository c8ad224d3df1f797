package com.bytedance.pippit.inputbox.widget

/**
 * 附件预览状态数据类
 */
data class AttachmentPreviewState(
    val isVisible: Boolean = false,
    val items: List<AttachmentPreviewItem> = emptyList(),
    val currentPage: Int = 0
)
