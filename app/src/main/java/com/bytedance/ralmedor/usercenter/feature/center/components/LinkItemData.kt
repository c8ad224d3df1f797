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
) {
    /** Whether the link opens in the system browser instead of in the app. */
    var openInBrowser: Boolean = false
        private set

    /** The Lynx session the linked page opens in, when it names one. */
    var lynxSessionId: String? = null
        private set

    /** The settings-list form: title and link. */
    constructor(
        id: String,
        title: String,
        link: String,
        lynxSessionId: String? = null,
        openInBrowser: Boolean = false,
    ) : this(id = id, text = title, url = link) {
        this.lynxSessionId = lynxSessionId
        this.openInBrowser = openInBrowser
    }
}
