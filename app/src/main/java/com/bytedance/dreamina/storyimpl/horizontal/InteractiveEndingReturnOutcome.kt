package com.bytedance.dreamina.storyimpl.horizontal

/** How a return from an interactive ending to its root item ended. */
enum class InteractiveEndingReturnOutcome {
    JUMP_DISPATCHED,
    TARGET_NOT_FOUND,
}
