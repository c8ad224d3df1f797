package com.bytedance.ralmedor.inspiration.model

/** The result tab a search runs in; value is the scene number the search API takes. */
enum class InspirationSearchScene(val value: Int) {
    INSPIRATION(1),
    DRAMA(2),
    SKILL(3),
}
