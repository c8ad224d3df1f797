/*
 * An album error with code 3 and message media_path_empty.
 */
package com.bytedance.dreamina.albumapi

class AlbumMediaPathEmptyException : DreaminaAlbumException(
    errorCode = 3,
    errorMsg = "media_path_empty"
)
