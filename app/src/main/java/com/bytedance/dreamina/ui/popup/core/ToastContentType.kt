package com.bytedance.dreamina.ui.popup.core

/**
 * Width of a toast's content: as wide as its text, or the full screen width.
 */
enum class ToastContentType {
    WRAP_CONTENT,
    MATCH_PARENT
}
