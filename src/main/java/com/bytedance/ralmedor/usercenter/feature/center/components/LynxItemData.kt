package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * schema is required; titleBadgeText is never forwarded, so it is always null.
 */
open class LynxItemData(
    id: String,
    imageVector: ImageVector? = null,
    text: String,
    val schema: String,
    reportAction: String? = null,
    extra: Map<String, String>? = null,
) : BaseItemData(
    id = id,
    imageVector = imageVector,
    text = text,
    reportAction = reportAction,
    extra = extra
)
