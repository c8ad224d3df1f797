/*
 * Extends LynxItemData with a red-dot label and an optional group, both readable anywhere but
 * settable only inside this class.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

open class LynxWithRedDotItemData(
    id: String,
    dotString: String = "",
    imageVector: ImageVector,
    text: String,
    schema: String,
    reportAction: String? = null,
    extra: Map<String, String>? = null
) : LynxItemData(id, imageVector, text, schema, reportAction, extra) {

    var dotString = dotString
        private set

    /** The settings-list form: red dot, icon, title, the schema it opens and its group. */
    var group: String? = null
        private set

    /**
     * Leaves reportAction and extra null; group is assigned after the primary constructor, so rows
     * built through the primary constructor keep a null group.
     */
    constructor(id: String, redDot: String, icon: ImageVector, title: String, schema: String, group: String?) :
        this(id = id, dotString = redDot, imageVector = icon, text = title, schema = schema) {
        this.group = group
    }
}
