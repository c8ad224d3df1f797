package com.bytedance.dreamina.storyimpl.theatercomment

// Access-ordered LRU cache that evicts its eldest entry once it holds more than 240 layouts.
class ContentLayoutCache :
    LinkedHashMap<TheaterCommentViewModel.ContentLayoutCacheKey, TheaterCommentContentLayout>(128, 0.75f, true) {
    public override fun removeEldestEntry(
        eldest: MutableMap.MutableEntry<TheaterCommentViewModel.ContentLayoutCacheKey, TheaterCommentContentLayout>,
    ): Boolean {
        // Checked after each put. With access order, the least recently used layout is dropped, so
        // at most 240 stay cached.
        return size > 240
    }
}
