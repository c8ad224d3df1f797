package com.bytedance.dreamina.storyimpl.shortdrama

/** Where a short drama model choice is remembered; keySegment names it in the stored keys. */
enum class ShortDramaInputModelScene(val keySegment: String) {
    CREATION("creation"),
    CONTINUATION("continuation")
}
