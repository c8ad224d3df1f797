/*
 * An album error with code 2, raised when obtaining permission fails.
 */
package com.bytedance.dreamina.albumapi

class AlbumPermissionDeniedException : DreaminaAlbumException(
    errorCode = 2,
    errorMsg = "get_permission_fail"
)
