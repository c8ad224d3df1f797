/*
 * Enumerates kinds of dialog click, each carrying a lowercase string that toString returns instead
 * of the constant name.
 */
package com.bytedance.android.push.permission.boot.model

internal enum class DialogClickType(val type: String) {
    OUT_APP("out_app"),
    IN_APP("in_app"),
    SYSTEM_PUSH_DIALOG("system_push_dialog"),
    CANCEL("cancel");

    override fun toString(): String {
        return this.type
    }

    companion object
}
