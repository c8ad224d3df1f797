package com.bytedance.pippit.inputbox.widget

/**
 * 附件预览项
 */
data class AttachmentPreviewItem(
    val id: String,
    val type: String,
    val previewUrl: String,
    val coverUrl: String,
    val isLocal: Boolean = false,
    val width: Int? = null,
    val height: Int? = null,
    val durationMs: Long? = null,
)
