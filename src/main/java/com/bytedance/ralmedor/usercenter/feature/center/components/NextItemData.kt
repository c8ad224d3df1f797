package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon is optional here, and no schema or extra map is taken.
 */
class NextItemData(
    id: String,
    imageVector: ImageVector? = null,
    text: String,
    reportAction: String? = null
) : BaseItemData(id, imageVector, text, reportAction)
