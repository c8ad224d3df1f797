/*
 * Base album exception carrying an integer code, -999 when none is given.
 */
package com.bytedance.dreamina.albumapi

open class DreaminaAlbumException (
    errorCode: Int = -999,
    errorMsg: String? = null,
    cause: Throwable? = null
) : Exception(errorMsg, cause) {
    val code: Int = errorCode

    companion object
}
