package com.ralmedor.host.network.interceptors

import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor

/**
 * Signing/verification step for Lynx pages' requests. Nothing in the tree tells which header or
 * signature it adds or checks, so it hands the request on unchanged.
 */
class LynxSignVerifyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> = chain.proceed(chain.request())
}
