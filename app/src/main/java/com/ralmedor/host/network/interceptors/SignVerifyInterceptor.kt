package com.ralmedor.host.network.interceptors

import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor

/**
 * Request signing/verification step of the host's chain. Nothing in the tree tells which header
 * or signature it adds or checks, so it hands the request on unchanged.
 */
class SignVerifyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> = chain.proceed(chain.request())
}
