/*
 * Index-to-content adapter that builds content for items[index], throwing when the index falls
 * outside the list.
 */
package com.bytedance.pippit.inputbox.toolbar

class ScrollableStartAreaItemsContentSecond(
    private val content: (ToolbarItem) -> Any?,
    private val items: List<ToolbarItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return content(items[index])
    }
}
