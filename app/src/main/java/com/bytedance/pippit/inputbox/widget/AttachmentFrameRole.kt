package com.bytedance.pippit.inputbox.widget

/** The frame an image attachment stands for in first/last-frame video generation. */
enum class AttachmentFrameRole {
    FIRST_FRAME,
    LAST_FRAME,
}
