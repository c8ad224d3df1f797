package com.bytedance.ralmedor.inspiration.list

/** Paging state of an inspiration list after its first page. */
enum class InspirationListPagingState {
    NONE,
    LOADING,
    PAGING_ERROR,
    NO_MORE
}
