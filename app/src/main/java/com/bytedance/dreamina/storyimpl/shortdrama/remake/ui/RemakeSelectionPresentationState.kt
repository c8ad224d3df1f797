package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

/** How many words are selected in the remake panel's content (at most three). */
enum class RemakeSelectionPresentationState {
    EMPTY,
    ONE,
    TWO,
    THREE,
}
