package com.bytedance.pippit.inputbox.panel

/**
 * How a panel treats the soft keyboard when it opens.
 */
enum class PanelKeyboardPolicy {
    SWITCH_TO_PANEL,
    KEEP_KEYBOARD,
    INPUT_WITHIN_PANEL
}
