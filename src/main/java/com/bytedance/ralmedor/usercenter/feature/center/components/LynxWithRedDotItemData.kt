package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The red-dot text defaults to an empty string when the caller gives none.
 */
open class LynxWithRedDotItemData(
    id: String,
    dotString: String = "",
    imageVector: ImageVector,
    text: String,
    schema: String,
    reportAction: String? = null,
    extra: Map<String, String>? = null
) : LynxItemData(id, imageVector, text, schema, reportAction, extra) {

    /**
     * Public to read but set only inside this class.
     */
    var dotString = dotString
        private set
}
