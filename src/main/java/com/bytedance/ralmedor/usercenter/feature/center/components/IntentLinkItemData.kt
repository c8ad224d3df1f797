package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Same fields as LinkItemData; hideTitle defaults to true and extra stays null.
 */
class IntentLinkItemData(
    id: String,
    imageVector: ImageVector? = null,
    text: String,
    val url: String,
    reportAction: String? = null,
    val hideTitle: Boolean = true,
) : BaseItemData(
    id = id,
    imageVector = imageVector,
    text = text,
    reportAction = reportAction
)
