/*
 * Binds one toolbar item to a click callback as a no-argument action.
 */
package com.bytedance.pippit.inputbox.toolbar

class InputToolbarItemClickAction(
    private val onItemClick: (ToolbarItem) -> Unit,
    private val item: ToolbarItem
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
