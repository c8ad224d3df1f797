package com.bytedance.ralmedor.inspiration.search

/** Which search the search page opens with; routeValue is the "scene" extra that names it. */
enum class InspirationSearchEntryScene(val routeValue: String) {
    INSPIRATION("inspiration"),
    DRAMA("drama")
}
