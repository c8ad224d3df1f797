package com.bytedance.ralmedor.inspiration.explore

/** How the explore feed's first screen ended, as reported (value goes in the event's result category). */
enum class InspirationExploreFirstScreenOutcome(val value: String) {
    CONTENT("content"),
    EMPTY("empty"),
    ERROR("error"),
}
