package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.Serializable

/**
 * The commerce server's reply envelope. response holds the payload as JSON text and content the
 * payload decoded from it; ret "0" means success.
 */
@Serializable(with = ResponseSerializer::class)
data class Response<T>(
    val ret: String = "",
    val error: String = "",
    val time: String = "0",
    val response: String = "",
    val content: T? = null,
    val sign: String = "",
    val logID: String = "",
    val svrTimeInSeconds: Long = 0L,
) {
    val data: T?
        get() = content

    fun success(): Boolean = ret == "0"

    val statusCode: String
        get() = ret

    fun getErrorMessage(): String = error

    fun getLogId(): String = logID
}
