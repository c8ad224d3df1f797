package com.bytedance.pippit.profileimpl.mvi

/**
 * Where a content list stands: first load, content (more to come), loading or failing to load the
 * next page, the end, empty, or failed.
 */
enum class ProfileContentListState {
    LOADING,
    CONTENT,
    LOADING_MORE,
    LOAD_MORE_ERROR,
    END,
    EMPTY,
    ERROR,
}
