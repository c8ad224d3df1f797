package com.bytedance.ralmedor.inspiration.explore

/** Paging state of the hot tiered page. */
enum class InspirationHotTieredPaging {
    NONE,
    LOADING,
    ERROR,
    NO_MORE
}
