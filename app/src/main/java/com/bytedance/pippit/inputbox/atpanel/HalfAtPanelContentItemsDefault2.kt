package com.bytedance.pippit.inputbox.atpanel

// Maps a list index to the result of the given function for that element.
class HalfAtPanelContentItemsDefault2(
    private val content: (Any?) -> Any?,
    private val list: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Index must lie within list bounds, or list access throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return content(list[index])
    }
}
