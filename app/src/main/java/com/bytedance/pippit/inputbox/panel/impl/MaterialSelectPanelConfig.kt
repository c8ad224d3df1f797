package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.widget.Attachment

/**
 * MaterialSelectPanelConfig 是素材选择面板的统一配置模型。
 */
data class MaterialSelectPanelConfig constructor(
    val attachments: List<Attachment> = emptyList(),
    val attachmentsState: State<List<Attachment>>? = null,
    val leadingDisplayAttachments: List<Attachment> = emptyList(),
    val roleEntryState: State<AlbumRoleEntryUi?>? = null,
    val onModifyOrCreate: () -> Unit = {},
    val onUpload: () -> Unit = {},
    val onAttachmentClick: (Attachment) -> Unit = {},
    val onRetry: (Attachment) -> Unit = {}
)
