/*
 * Zero-argument action that calls the stored callback with its stored toolbar item.
 */
package com.bytedance.pippit.inputbox.toolbar

class ScrollableStartAreaItemClickAction(
    private val onItemClick: (ToolbarItem) -> Unit,
    private val item: ToolbarItem
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
