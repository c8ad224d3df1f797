package com.bytedance.ralmedor.diskcleanapi.model

/** How a clean target may be cleaned: at once, after the next restart, or least recently used first. */
enum class CleanStrategyType {
    IMMEDIATE,
    REBOOT,
    LRU,
}
