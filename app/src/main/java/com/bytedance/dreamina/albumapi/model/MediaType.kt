package com.bytedance.dreamina.albumapi.model

/**
 * Kind of one media resource; [type] is its name in reports, previews and thumbnails.
 */
enum class MediaType(val type: String) {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    FILE("file")
}
