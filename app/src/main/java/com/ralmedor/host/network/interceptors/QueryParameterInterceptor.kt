/*
 * Rebuilds each request with a "region" query parameter set to the app context's process name,
 * then proceeds with the rebuilt request.
 */
package com.ralmedor.host.network.interceptors

import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor
import com.mimenix.core.context.getHostEnv
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class QueryParameterInterceptor: Interceptor {

    companion object {}

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val context = getHostEnv().appContext
        val request = chain.request()

        var path = request.url
        // An unparsable URL yields null here, so the original URL is sent unchanged;
        // addQueryParameter appends rather than replaces an existing region.
        path.toHttpUrlOrNull()?.newBuilder()?.addQueryParameter("region", context.processName)?.build()?.let {
            path = it.toString()
        }
        val newRequest = request.newBuilder()
            .url(path)
            .build()
        return chain.proceed(newRequest)
    }
}
