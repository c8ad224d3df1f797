package com.lemon.clipmonetize.biz.sampledemo.page.ui

private class IndexedItemKey(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Every valid index maps to a null key; an out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        // The item is read, but no value is derived from it.
        items[index]
        return null
    }
}
