/*
 * An album error with code 1 and message activity_is_null.
 */
package com.bytedance.dreamina.albumapi

class AlbumActivityNullException : DreaminaAlbumException(errorCode = 1, errorMsg = "activity_is_null")
