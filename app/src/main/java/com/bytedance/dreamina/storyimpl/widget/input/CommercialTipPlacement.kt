package com.bytedance.dreamina.storyimpl.widget.input

/** Where the commercial tip sits: in the input toolbar, or over the input's top-right corner. */
enum class CommercialTipPlacement {
    TOOLBAR,
    OVERLAY
}
