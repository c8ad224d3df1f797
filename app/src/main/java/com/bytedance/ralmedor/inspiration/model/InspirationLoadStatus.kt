package com.bytedance.ralmedor.inspiration.model

/** Outcome of one page load of an inspiration repository. */
enum class InspirationLoadStatus {
    SUCCESS,
    FAIL,
    SKIP
}
