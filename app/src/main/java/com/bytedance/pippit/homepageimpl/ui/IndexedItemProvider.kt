package com.bytedance.pippit.homepageimpl.ui

// Maps a list position to the result of the indexed callback for the item at that position
internal class IndexedItemProvider(
    private val content: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before content runs.
     */
    override fun invoke(index: Int): Any? {
        return content(
            index,
            items[index]
        )
    }
}
