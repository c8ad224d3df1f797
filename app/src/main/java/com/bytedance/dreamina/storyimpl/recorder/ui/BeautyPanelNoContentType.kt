package com.bytedance.dreamina.storyimpl.recorder.ui

/** Yields no content type for any list item. */
object BeautyPanelNoContentType : (Any?) -> Nothing? {

    /**
     * Returns null for every item, null included; the item is never read.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
