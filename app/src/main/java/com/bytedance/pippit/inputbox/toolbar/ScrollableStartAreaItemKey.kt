/*
 * Key selector that returns the given toolbar item's id as its key.
 */
package com.bytedance.pippit.inputbox.toolbar

object ScrollableStartAreaItemKey : (ToolbarItem) -> Any {
    override fun invoke(item: ToolbarItem): Any {
        return item.id
    }
}
