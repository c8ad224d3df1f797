/*
 * Picks the dialog path for half-mode schemas when the host allows it.
 */
package com.bytedance.sdk.open.aweme.adapter.anniex

internal object LynxPageRoute {

    fun shouldOpenInDialog(schema: String?, hostSupportsDialog: Boolean): Boolean {
        return hostSupportsDialog && isHalfAuthMode(schema)
    }

    fun isHalfAuthMode(schema: String?): Boolean {
        if (schema.isNullOrBlank()) {
            return false
        }
        // Plain substring match, e.g. "page?panel_type=half" gives true.
        return schema.contains("auth_mode=1") || schema.contains("panel_type=half")
    }
}
