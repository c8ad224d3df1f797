package com.bytedance.dreamina.albumimpl.ui.preview

/**
 * Operations offered under an image preview; [value] is the operation's key.
 */
enum class ImagePreviewOperationType(val value: String) {
    GENERATE_SAME("generate_same"),
    ADD_TO_CHAT("add_to_chat"),
    HD("hd"),
    GIF("gif")
}
