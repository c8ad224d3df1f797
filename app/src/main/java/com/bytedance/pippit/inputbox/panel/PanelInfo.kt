/*
 * Holds one stack entry; its keyboard policy is copied from the panel when the entry is pushed.
 */
package com.bytedance.pippit.inputbox.panel

data class PanelInfo(
    val panelId: String,
    val payload: Any?,
    val height: PanelHeight,
    val keyboardPolicy: PanelKeyboardPolicy
)
