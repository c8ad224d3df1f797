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
) {
    /** Whether the link opens in the system browser instead of in the app. */
    var openInBrowser: Boolean = false
        private set

    /** The settings-list form: title and link. */
    constructor(id: String, title: String, link: String, openInBrowser: Boolean) : this(id = id, text = title, url = link) {
        this.openInBrowser = openInBrowser
    }
}
