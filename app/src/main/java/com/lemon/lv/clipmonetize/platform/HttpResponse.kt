package com.lemon.lv.clipmonetize.platform

/** HTTP 请求的响应结果 */
class HttpResponse {
    var isSuccess: Boolean = false
    /**
     * A default-constructed response reads as failed, with -1 meaning no status code was received.
     */
    var statusCode: Int = -1
    var message: String = ""
    var data: String = ""
    // The body, success flag and status under the names the upload repositories read.
    val body: String
        get() = data
    val isSuccessful: Boolean
        get() = isSuccess
    val code: Int
        get() = statusCode
    val extras: MutableMap<String, Any> = mutableMapOf()

    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean = isSuccess
}
