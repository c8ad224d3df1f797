package com.bytedance.ralmedor

/** Layout of the image preview bottom bar. */
enum class ProducerImagePreviewBottomBarMode {
    LEGACY,
    SHARE_SAVE_PUBLISH,
    SHARE_SAVE_VIDEO
}
