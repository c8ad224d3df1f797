package com.bytedance.dreamina.storyimpl.shortdrama.model

/** Where the drama case list stands: not started, loading, showing cases, empty or failed. */
enum class DramaCaseLoadState {
    IDLE,
    LOADING,
    CONTENT,
    EMPTY,
    ERROR
}
