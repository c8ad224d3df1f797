/*
 * Base for text responses; unlike the stream variant, the status code defaults to null and there
 * is no release.
 */
package com.bytedance.sdk.xbridge.cn.runtime.network

abstract class AbsStringConnection {
    open fun getHeaders(): LinkedHashMap<String, String> = LinkedHashMap()
    open fun getBody(): String? = null
    open fun getStatusCode(): Int? = null
    open fun getMessage(): String = ""
    open fun getError(): Throwable? = null
    open fun getErrorCode(): Int? = null
}
