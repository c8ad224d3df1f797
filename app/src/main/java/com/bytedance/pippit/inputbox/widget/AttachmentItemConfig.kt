package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * How one attachment tile is drawn: its size and corner radius, and whether it shows a delete
 * button, the upload percentage and a retry control after a failed upload. The defaults match
 * AttachmentListConfig's.
 */
data class AttachmentItemConfig(
    val size: Dp = 56.dp,
    val cornerRadius: Dp = 8.dp,
    val showDeleteButton: Boolean = false,
    val showUploadProgressPercentage: Boolean = false,
    val showRetryOnFailed: Boolean = true,
)
