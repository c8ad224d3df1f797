package com.bytedance.ralmedor.inspiration.explore

/** What selecting the just-published inspiration does: show its under-review notice or open its detail. */
enum class InspirationPublishedSelectionDecision {
    SHOW_UNDER_REVIEW,
    OPEN_DETAIL,
}
