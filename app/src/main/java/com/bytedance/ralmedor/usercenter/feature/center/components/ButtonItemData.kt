/*
 * Row data with a required icon and an info string. The secondary constructor only reorders its
 * arguments, mapping title to text and subtitle to info.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

open class ButtonItemData(
    id: String,
    imageVector: ImageVector,
    text: String,
    val info: String
) : BaseItemData(id = id, imageVector = imageVector, text = text) {
    /** The settings-list form: title, icon and subtitle. */
    constructor(id: String, title: String, icon: ImageVector, subtitle: String) : this(id, icon, title, subtitle)
}
