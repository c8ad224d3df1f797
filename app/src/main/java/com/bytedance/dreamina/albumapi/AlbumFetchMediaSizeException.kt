/*
 * An album error with code 9 for failing to fetch media size.
 */
package com.bytedance.dreamina.albumapi

class AlbumFetchMediaSizeException : DreaminaAlbumException(
    errorCode = 9,
    errorMsg = "fetch_media_size_error"
)
