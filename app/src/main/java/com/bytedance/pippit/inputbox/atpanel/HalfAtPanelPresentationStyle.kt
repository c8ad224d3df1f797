package com.bytedance.pippit.inputbox.atpanel

/**
 * How the half-screen @ panel is drawn.
 */
enum class HalfAtPanelPresentationStyle {
    STANDARD,
    SHORT_DRAMA
}
