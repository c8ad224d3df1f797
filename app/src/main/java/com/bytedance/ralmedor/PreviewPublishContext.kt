package com.bytedance.ralmedor

/** Publish context of a previewed item, from its eligibility tags. */
enum class PreviewPublishContext {
    ORDINARY,
    DRAMA,
    EXCLUDED
}
