package com.ralmedor.host.network.interceptors

import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor
import com.ralmedor.host.glimpse.GlimpseBridge

/**
 * Reports each request's outcome to Glimpse: method, url, status and duration when it finishes,
 * the error's class and message when it throws.
 */
class GlimpseNetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: Throwable) {
            GlimpseBridge.logNetworkFailed(request.method, request.url, e.javaClass.simpleName, e.message.orEmpty())
            throw e
        }
        GlimpseBridge.logNetworkFinished(request.method, request.url, response.code(), System.currentTimeMillis() - start)
        return response
    }
}
