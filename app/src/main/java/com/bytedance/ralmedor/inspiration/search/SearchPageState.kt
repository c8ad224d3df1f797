package com.bytedance.ralmedor.inspiration.search

/** Whether the search page shows the input (history, guesses, suggestions) or the results. */
enum class SearchPageState {
    INPUT,
    RESULT,
}
