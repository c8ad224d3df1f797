package com.bytedance.dreamina.storyimpl.model

/** Whether the generation input box is folded or expanded. */
enum class InputStyle {
    Fold,
    Expand
}
