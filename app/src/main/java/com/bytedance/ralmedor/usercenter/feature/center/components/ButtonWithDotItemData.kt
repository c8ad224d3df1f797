/*
 * Lynx row that adds an info string and an optional dot text. The secondary constructor maps
 * title, icon and subtitle onto the primary one and passes a null report action.
 */
package com.bytedance.ralmedor.usercenter.feature.center.components

import androidx.compose.ui.graphics.vector.ImageVector

open class ButtonWithDotItemData(
    id: String,
    imageVector: ImageVector,
    text: String,
    val info: String,
    val dot: String?,
    schema: String,
    reportAction: String?,
    extra: Map<String, String>?,
) : LynxItemData(
    id = id,
    imageVector = imageVector,
    text = text,
    schema = schema,
    reportAction = reportAction,
    extra = extra,
) {
    /** The settings-list form: title, icon, subtitle, dot text and the schema it opens. */
    constructor(
        id: String,
        title: String,
        icon: ImageVector,
        subtitle: String,
        dotText: String?,
        schema: String,
        lynxSessionId: String? = null,
        extra: Map<String, String>? = null,
    ) : this(id, icon, title, subtitle, dotText, schema, null, extra) {
        // Set after delegation because the session id is not a parameter of LynxItemData's primary
        // constructor. It is only a property with a protected setter.
        this.lynxSessionId = lynxSessionId
    }
}
