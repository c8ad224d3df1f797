package com.mimenix.edit.base

/**
 * How a split-screen page lays out its panes; the gallery uses the normal layout.
 */
enum class SplitLayoutMode {
    LAYOUT_MODE_NORMAL
}
