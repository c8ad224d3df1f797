package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * extra and titleBadgeText are not forwarded, so they stay null; open defaults to false.
 */
class GoSettingItemData(
    id: String,
    imageVector: ImageVector? = null,
    text: String,
    content: String? = null,
    val open: Boolean = false,
    reportAction: String? = null,
    val dialogTitle: String? = null,
    val dialogConfirmText: String? = null,
) : ContentItemData(
    id = id,
    imageVector = imageVector,
    text = text,
    content = content,
    reportAction = reportAction
)
