package com.bytedance.pippit.inputbox.toolbar

/**
 * How a toolbar item is drawn.
 */
enum class ToolbarItemStyle {
    CHIP_ICON_TEXT,
    CHIP_ICON_ONLY,
    CHIP_LARGE_ICON_TEXT,
    CHIP_LARGE_ICON_ONLY,
    CHIP_TEXT_BADGE,
    CIRCLE_SUBMIT,
    FILLED_BUTTON,
    VOICE_ENTRY
}
