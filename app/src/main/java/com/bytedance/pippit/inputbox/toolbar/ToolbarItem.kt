package com.bytedance.pippit.inputbox.toolbar

/**
 * One entry of the input toolbar. id is what click handlers switch on; label is the shown text;
 * secondaryId, when set, is the id a click on the item's secondary area reports; payload carries
 * the item's own data (a skill entry, a text badge).
 */
data class ToolbarItem(
    val id: String,
    val label: String,
    val iconRes: Int = 0,
    val position: ToolbarItemPosition = ToolbarItemPosition.START,
    val style: ToolbarItemStyle = ToolbarItemStyle.CHIP_ICON_TEXT,
    val enabled: Boolean = true,
    val showDot: Boolean = false,
    val secondaryId: String? = null,
    val payload: Any? = null,
) {
    val title: String
        get() = label
}
