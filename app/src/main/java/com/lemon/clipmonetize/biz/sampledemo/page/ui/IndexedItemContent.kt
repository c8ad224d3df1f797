/*
 * Turns an index into a call to content with that index and the item stored at it.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

private class IndexedItemContent(
    private val content: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = content(index, items[index])
}
