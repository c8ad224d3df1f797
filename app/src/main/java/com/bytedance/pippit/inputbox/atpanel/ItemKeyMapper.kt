/*
 * Turns an index into block's result for that list item.
 */
package com.bytedance.pippit.inputbox.atpanel

private class ItemKeyMapper<T>(
    private val block: (T) -> Any,
    private val list: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int) = block(list[index])
}
