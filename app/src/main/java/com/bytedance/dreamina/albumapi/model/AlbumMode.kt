package com.bytedance.dreamina.albumapi.model

/**
 * What the album page is opened for: picking from the gallery, or browsing the asset library.
 */
enum class AlbumMode {
    GALLERY,
    ASSET
}
