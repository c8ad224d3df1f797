/*
 * Applies block to the list item at an index; results may be null.
 */
package com.bytedance.pippit.inputbox.atpanel

private class ItemTypeMapper<T>(
    private val block: (T) -> Any?,
    private val list: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = block(list[index])
}
