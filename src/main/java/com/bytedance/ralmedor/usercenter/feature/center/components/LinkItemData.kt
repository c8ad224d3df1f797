package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * url is required; hideTitle defaults to true; extra and titleBadgeText stay null.
 */
class LinkItemData(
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
