package com.bytedance.dreamina.storyimpl

/** Publish state of a work shown in its review banner. */
enum class InspirationPublishStatus {
    REVIEW,
    OFFLINE,
    REJECT,
    FAIL
}
