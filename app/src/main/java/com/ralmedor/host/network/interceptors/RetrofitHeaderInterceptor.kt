package com.ralmedor.host.network.interceptors

import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.intercept.Interceptor
import com.mimenix.core.app.AppContext

/**
 * The host's header step, given the app context. Nothing in the tree tells which headers it adds,
 * so it hands the request on unchanged.
 */
class RetrofitHeaderInterceptor(private val appContext: AppContext) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): SsResponse<*> = chain.proceed(chain.request())
}
