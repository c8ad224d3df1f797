package com.bytedance.dreamina.albumapi

/**
 * The code defaults to -999. Message and cause go to Exception unchanged.
 */
open class DreaminaAlbumException (
    val code: Int = -999,
    msg: String? = null,
    throwable: Throwable? = null
) : Exception(msg, throwable) {
    companion object
}
