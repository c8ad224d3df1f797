/*
 * Row data with an optional icon and optional content text. The secondary constructor maps title
 * to text and subtitle to content, and leaves report action, extras and badge null.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

open class ContentItemData(
    id: String,
    imageVector: ImageVector? = null,
    text: String,
    val content: String? = null,
    reportAction: String? = null,
    extra: Map<String, String>? = null,
    titleBadgeText: String? = null,
) : BaseItemData(
    id = id,
    imageVector = imageVector,
    text = text,
    reportAction = reportAction,
    extra = extra,
    titleBadgeText = titleBadgeText
) {
    /** The settings-list form: title, icon and subtitle. */
    constructor(id: String, title: String, icon: ImageVector?, subtitle: String?) :
        this(id = id, imageVector = icon, text = title, content = subtitle)
}
