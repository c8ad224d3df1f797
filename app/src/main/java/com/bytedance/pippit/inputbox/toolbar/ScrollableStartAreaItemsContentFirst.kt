/*
 * Returns content built for the list item at an index; out-of-range indexes throw.
 */
package com.bytedance.pippit.inputbox.toolbar

class ScrollableStartAreaItemsContentFirst(
    private val content: (ToolbarItem) -> Any?,
    private val items: List<ToolbarItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return content(items[index])
    }
}
