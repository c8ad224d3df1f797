package com.bytedance.ralmedor.inspiration.search

/** How a search was started: a suggestion tap, the search button, or the keyboard's action key. */
enum class SearchTriggerFrom {
    SUG,
    SEARCH_BUTTON,
    KEYBOARD,
}
