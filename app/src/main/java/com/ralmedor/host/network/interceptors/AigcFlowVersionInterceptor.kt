package com.ralmedor.host.network.interceptors

import com.bytedance.dreamina.utils.AigcFlowVersion
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.intercept.Interceptor

/**
 * Sends the app's AIGC flow version with each request, under the key the Lynx pages get it by
 * ("aigc_flow_version"); a request that already carries it keeps its own.
 */
class AigcFlowVersionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {
        val request = chain.request()
        if (request.headers(KEY).isNotEmpty()) {
            return chain.proceed(request)
        }
        val headers = request.headers.toMutableList()
        headers.add(Header(KEY, AigcFlowVersion.getVersion()))
        return chain.proceed(request.newBuilder().headers(headers).build())
    }

    companion object {
        private const val KEY = "aigc_flow_version"
    }
}
