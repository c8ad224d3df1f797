/*
 * Invoking it calls the stored callback with the one toolbar item captured.
 */
package com.bytedance.pippit.inputbox.toolbar

class ScrollableStartAreaSecondaryClickAction(
    private val onItemClick: (ToolbarItem) -> Unit,
    private val item: ToolbarItem
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
