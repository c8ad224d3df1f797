package com.bytedance.dreamina.storyimpl.widget.publish

/** Where the publish stick stands: folded, opening, open, or closing again. */
enum class SimpleStickState {
    IDLE,
    EXPANDING,
    EXPANDED,
    RETRACTING,
}
