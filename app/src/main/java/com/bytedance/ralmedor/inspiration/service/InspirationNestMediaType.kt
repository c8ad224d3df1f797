package com.bytedance.ralmedor.inspiration.service

/** The media kind a nest template form asks for; value is its form type in the template JSON. */
enum class InspirationNestMediaType(val value: String) {
    IMAGE("image"),
    IMAGE_ARRAY("image_array"),
    VIDEO("video"),
}
