package com.bytedance.ralmedor

/** What the preview publish button does. */
enum class ProducerImagePreviewPublishAction {
    PUBLISH,
    SAVE_VIDEO,
    SAVE_AND_PUBLISH
}
