package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

class SmartSchemaItemData(
    id: String,
    imageVector: ImageVector? = null,
    text: String,
    schema: String,
    content: String? = null,
    reportAction: String? = null,
    extra: Map<String, String>? = null,
    titleBadgeText: String? = null,
) : ContentItemData(id, imageVector, text, content, reportAction, extra, titleBadgeText) {

    /**
     * ContentItemData is given no schema, so it is kept here, readable anywhere but set only
     * within this class.
     */
    var schema = schema
        private set

    /** The Lynx session the page opens in, when it names one. */
    var lynxSessionId: String? = null
        private set

    /** The settings-list form: title, the link it opens, subtitle and icon. */
    constructor(
        id: String,
        title: String,
        link: String,
        lynxSessionId: String?,
        subtitle: String? = null,
        icon: ImageVector? = null,
    ) : this(id = id, imageVector = icon, text = title, schema = link, content = subtitle) {
        this.lynxSessionId = lynxSessionId
    }
}
