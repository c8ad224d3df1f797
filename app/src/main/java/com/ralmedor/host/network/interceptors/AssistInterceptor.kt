package com.ralmedor.host.network.interceptors

import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.intercept.Interceptor
import com.mimenix.core.context.getHostEnv

/**
 * Adds the develop setting's own headers (AssistDevelopSetting: X-TT-ENV, X-USE-PPE, ...) to each
 * request; with none set the request goes out unchanged.
 */
class AssistInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val request = chain.request()
        val extra = getHostEnv().developSetting.getStringMap()
        if (extra.isEmpty()) {
            return chain.proceed(request)
        }
        val headers = request.headers.filter { header -> extra.keys.none { it.equals(header.name, ignoreCase = true) } }
            .toMutableList()
        extra.forEach { (name, value) -> headers.add(Header(name, value)) }
        return chain.proceed(request.newBuilder().headers(headers).build())
    }
}
