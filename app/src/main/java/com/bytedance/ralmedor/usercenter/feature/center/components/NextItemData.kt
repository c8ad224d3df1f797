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
) : BaseItemData(id, imageVector, text, reportAction) {
    /** The route the row opens, for rows built with one. */
    var schema: String? = null
        private set

    /** The settings-list form: title, icon and the route it opens. */
    constructor(id: String, title: String, icon: ImageVector? = null, schema: String? = null) :
        this(id = id, imageVector = icon, text = title) {
        this.schema = schema
    }
}
