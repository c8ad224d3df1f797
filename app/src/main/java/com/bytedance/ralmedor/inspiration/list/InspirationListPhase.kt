package com.bytedance.ralmedor.inspiration.list

/** Phase of the first load of an inspiration list. */
enum class InspirationListPhase {
    IDLE,
    LOADING_FIRST,
    LOADED,
    FIRST_ERROR
}
