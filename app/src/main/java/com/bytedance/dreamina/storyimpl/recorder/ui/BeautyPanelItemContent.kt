package com.bytedance.dreamina.storyimpl.recorder.ui

/** Applies [itemContent] to the item at the given index of [items]. */
class BeautyPanelItemContent(
    val itemContent: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException; nothing here checks bounds.
        return itemContent(items[index])
    }
}
