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
    val extras: MutableMap<String, Any> = mutableMapOf()

    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean = isSuccess
}
