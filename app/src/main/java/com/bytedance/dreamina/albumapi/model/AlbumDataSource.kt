package com.bytedance.dreamina.albumapi.model

/**
 * Where album media comes from: the device gallery, the user's asset library, or the character library.
 */
enum class AlbumDataSource {
    LOCAL,
    ASSET,
    CHARACTER
}
