package com.bytedance.pippit.inputbox.toolbar

/**
 * Which area of the input toolbar an item sits in.
 */
enum class ToolbarItemPosition {
    START,
    CENTER,
    END
}
