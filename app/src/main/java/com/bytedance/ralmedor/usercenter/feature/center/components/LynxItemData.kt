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
) {
    /** The Lynx session the page opens in, when it names one. */
    var lynxSessionId: String? = null
        protected set

    /** The settings-list form: title, icon and the link it opens. */
    constructor(id: String, title: String, icon: ImageVector?, link: String, lynxSessionId: String?) :
        this(id = id, imageVector = icon, text = title, schema = link) {
        this.lynxSessionId = lynxSessionId
    }

    /** The settings-list form without a session: title, optional icon and the schema it opens. */
    constructor(id: String, title: String, icon: ImageVector? = null, schema: String) :
        this(id = id, imageVector = icon, text = title, schema = schema)
}
