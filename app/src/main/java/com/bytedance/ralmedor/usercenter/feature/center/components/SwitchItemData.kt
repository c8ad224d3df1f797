/*
 * Holds a switch row's on/off state next to the icon, title and subtitle kept by ContentItemData.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

class SwitchItemData(
    id: String,
    imageVector: ImageVector,
    text: String,
    checked: Boolean,
    content: String?
) : ContentItemData(id, imageVector, text, content) {
    /**
     * Set once from the constructor argument; nothing in this class changes it afterwards.
     */
    var checked = checked
        private set

    /** The settings-list form: title, icon, checked state and subtitle. */
    constructor(id: String, title: String, icon: ImageVector, checked: Boolean, subtitle: String?) :
        this(id, icon, title, checked, subtitle)
}
