/*
 * Turns per-request timeout headers into RequestContext timeouts. It reads CONNECT_TIMEOUT,
 * READ_TIMEOUT and WRITE_TIMEOUT from the intercepted request, strips those headers, and passes a
 * rebuilt request on through the chain. Requests whose host isHostSkipped reports, or that carry
 * none of these headers, go on unchanged.
 */
package com.mimenix.core.net

import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.intercept.Interceptor
import com.bytedance.ttnet.http.RequestContext
import com.lm.components.network.extra.NetworkRuntimeConfig

class TimeoutInterceptor : Interceptor {

    companion object {}

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val original = chain.a()
        if (NetworkRuntimeConfig.isHostSkipped(original.host)) {
            return chain.a(original)
        }
        val timeoutHeaders = mutableListOf<Header>()
        // Only the first value of each header counts, and a missing or non-numeric value yields 0,
        // but every matching header is still collected for removal.
        val connectTimeout = original.headers("CONNECT_TIMEOUT")?.let {
            timeoutHeaders.addAll(it)
            it.firstOrNull()?.b()?.toLongOrNull()
        } ?: 0L

        val readTimeout = original.headers("READ_TIMEOUT")?.let {
            timeoutHeaders.addAll(it)
            it.firstOrNull()?.b()?.toLongOrNull()
        } ?: 0L

        val writeTimeout = original.headers("WRITE_TIMEOUT")?.let { 
            timeoutHeaders.addAll(it)
            it.firstOrNull()?.b()?.toLongOrNull()
        } ?: 0L
        
        if (timeoutHeaders.isEmpty()) {
            return chain.a(original)
        }
        // The headers are stripped even when every value parses to 0 or less, and in that case no
        // RequestContext is attached.
        val request = original.newBuilder().a(original.headers.toMutableList().apply { removeAll(timeoutHeaders) })
        if (connectTimeout > 0 || readTimeout > 0 || writeTimeout > 0) {
            val requestContext = RequestContext()
            if (connectTimeout > 0) {
                requestContext.timeout_connect = connectTimeout
                requestContext.socket_connect_timeout = connectTimeout
            }
            if (readTimeout > 0) {
                requestContext.timeout_read = readTimeout
                requestContext.socket_read_timeout = readTimeout
            }
            if (writeTimeout > 0) {
                requestContext.timeout_write = writeTimeout
                requestContext.socket_write_timeout = writeTimeout
            }

            // The protect timeout is set only when both read and write are positive, for example
            // read 10000 and write 20000 give 90000.
            if (readTimeout > 0 && writeTimeout > 0) {
                requestContext.protect_timeout = readTimeout + writeTimeout + 60000L
            }

            request.a(requestContext)
        }
        return chain.a(request.a())
    }
}
