package com.bytedance.dreamina.storyimpl.recorder

/** Who may use a recorded character. */
enum class VisibilityOption {
    PUBLIC,
    PRIVATE
}
