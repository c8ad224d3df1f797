/*
 * Defines a text list item that hands its id, optional icon, text and optional report action
 * straight to BaseItemData, plus a shorter constructor that takes only an id and a title.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class TextItemData(
    id: String,
    imageVector: ImageVector? = null,
    text: String,
    reportAction: String? = null
) : BaseItemData(id, imageVector, text, reportAction) {

    init {
        // Hotfix hook: lets an installed patch intercept this constructor
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(id, imageVector, text, reportAction, this, redirect, false, 16495).a) {
        }
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /** The settings-list form: title only. */
    constructor(id: String, title: String) : this(id = id, text = title)
}
