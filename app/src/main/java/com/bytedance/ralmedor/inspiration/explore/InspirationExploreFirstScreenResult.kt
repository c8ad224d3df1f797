package com.bytedance.ralmedor.inspiration.explore

/** What the explore page first screen showed. */
enum class InspirationExploreFirstScreenResult {
    CONTENT,
    EMPTY,
    ERROR
}
