package com.bytedance.dreamina.albumimpl.viewmodel

/** Load state of an album page: first load, then loading more. */
enum class PageState {
    IDLE,
    LOADING,
    SUCCESS,
    FAIL,
    LOAD_MORE,
    LOAD_MORE_SUCCESS,
    LOAD_MORE_FAIL,
}
