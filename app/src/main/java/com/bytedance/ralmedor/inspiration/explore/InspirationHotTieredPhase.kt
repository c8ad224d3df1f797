package com.bytedance.ralmedor.inspiration.explore

/** Phase of the first load of the hot tiered page. */
enum class InspirationHotTieredPhase {
    IDLE,
    LOADING_FIRST,
    LOADED,
    FIRST_ERROR
}
