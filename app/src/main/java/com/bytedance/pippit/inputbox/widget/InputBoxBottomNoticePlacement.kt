package com.bytedance.pippit.inputbox.widget

/**
 * Where the input box's bottom notice is placed.
 */
enum class InputBoxBottomNoticePlacement {
    EXPANDED_INSIDE_INPUT_CARD
}
