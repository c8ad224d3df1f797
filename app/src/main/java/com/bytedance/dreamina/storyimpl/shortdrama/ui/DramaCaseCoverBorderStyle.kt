package com.bytedance.dreamina.storyimpl.shortdrama.ui

/** How a drama case card's cover is framed: by the case type ("ip", "talk", the rest). */
enum class DramaCaseCoverBorderStyle {
    SMART_COLOR,
    NONE,
    NEUTRAL,
}
