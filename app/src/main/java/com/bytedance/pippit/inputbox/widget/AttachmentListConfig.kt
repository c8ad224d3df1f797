package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and colours of the input box's attachment list and its add button. */
data class AttachmentListConfig(
    val itemSize: Dp = 56.dp,
    val spacing: Dp = 8.dp,
    val itemCornerRadius: Dp = 8.dp,
    val showUploadProgressPercentage: Boolean = false,
    val addButtonColor: Color = Color.Black,
    val addButtonIconAlpha: Float = 0.4f,
    val addButtonIconSize: Dp = 18.dp,
    val addButtonCornerRadius: Dp = 8.dp,
    val addButtonStrokeWidth: Dp = 1.dp,
    val addButtonDashWidthPx: Float = 8f,
    val addButtonDashGapPx: Float = 4f,
    val addButtonBorderAlpha: Float = 0.2f,
    val emptyAddButtonBorderAlpha: Float = 0.2f,
    /** The extra add-material entry: the material count it shows and its dimmed alphas. */
    val addMaterialCount: Long = 0L,
    val addMaterialBorderAlpha: Float = 0.2f,
    val addMaterialContentAlpha: Float = 1f,
    val addMaterialIconAlpha: Float = 0.4f,
)
