package com.bytedance.ralmedor.inspiration.explore

/** Footer shown under the explore list. */
enum class InspirationExploreFooterState {
    HIDDEN,
    LOADING,
    ERROR,
    NO_MORE,
    NO_MORE_LIKES
}
