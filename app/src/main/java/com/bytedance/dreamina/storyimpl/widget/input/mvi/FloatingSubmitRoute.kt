package com.bytedance.dreamina.storyimpl.widget.input.mvi

/** Where the floating input box sends a submission; passed by name in arguments. */
enum class FloatingSubmitRoute {
    DEFAULT,
    REMAKE_CUSTOM
}
