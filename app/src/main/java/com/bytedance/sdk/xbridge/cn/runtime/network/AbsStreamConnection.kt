/*
 * Base for streamed responses, with empty headers, a null stream and error, status 0 and a release
 * that does nothing until subclasses override it.
 */
package com.bytedance.sdk.xbridge.cn.runtime.network

import java.io.InputStream

abstract class AbsStreamConnection {
    open fun getHeaders(): LinkedHashMap<String, String> = LinkedHashMap()
    open fun getInputStream(): InputStream? = null
    open fun getStatusCode() = 0
    open fun getMessage() = ""
    open fun getError(): Throwable? = null
    open fun getErrorCode(): Int? = null
    open fun release() { }
}
