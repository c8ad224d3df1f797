package com.bytedance.pippit.inputbox.widget

/** How the expanded input grows: to its text's own height or to fill the space it is given. */
enum class InputExpansionMode {
    INTRINSIC,
    FILL_AVAILABLE_CONTENT
}
