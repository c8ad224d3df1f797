package com.bytedance.dreamina.storyimpl.horizontal.model

/** HE: happy ending; BE: bad ending. */
enum class InteractiveDramaEndingType {
    HE,
    BE
}
