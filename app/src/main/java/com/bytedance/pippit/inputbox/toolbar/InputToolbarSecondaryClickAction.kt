/*
 * Captures a toolbar item and callback; invoking it passes that item on.
 */
package com.bytedance.pippit.inputbox.toolbar

class InputToolbarSecondaryClickAction(
    private val onItemClick: (ToolbarItem) -> Unit,
    private val item: ToolbarItem
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
