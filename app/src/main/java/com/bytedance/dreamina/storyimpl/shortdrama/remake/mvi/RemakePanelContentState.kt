package com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi

/** What the remake panel's body shows. */
enum class RemakePanelContentState {
    IDLE,
    LOADING,
    LOAD_FAILED,
    EMPTY,
    CONTENT
}
