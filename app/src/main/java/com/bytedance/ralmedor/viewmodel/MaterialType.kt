package com.bytedance.ralmedor.viewmodel

/**
 * Kind of a generated result material; value is its wire name.
 */
enum class MaterialType(val value: String) {
    IMAGE("image"),
    TEXT("text"),
    VIDEO("video"),
    AUDIO("audio"),
    HTML5("html5"),
    DRAFT_VIDEO("draft_video"),
    OTHER("other"),
}
