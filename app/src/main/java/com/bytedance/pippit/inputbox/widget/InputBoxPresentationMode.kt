package com.bytedance.pippit.inputbox.widget

/**
 * Whether the input box is shown collapsed or expanded.
 */
enum class InputBoxPresentationMode {
    COLLAPSED,
    EXPANDED;

    fun isExpanded(): Boolean = this == EXPANDED
}
