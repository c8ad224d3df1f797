package com.bytedance.dreamina.albumapi.model

/**
 * Which media kinds an album source may show.
 */
enum class AlbumMediaType {
    ALL,
    IMAGE,
    VIDEO
}
