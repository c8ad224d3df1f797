/*
 * Builds CollectedApiService instances over TTNet Retrofit, using an HTTPS base URL from the
 * current host environment, a Gson converter and an RxJava2 call adapter. The default path always
 * ends in createService4 with no custom Gson and no interceptors.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.intercept.Interceptor
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.google.gson.Gson
import com.mimenix.core.context.getHostEnv

class CollectedApiServiceFactory {

    fun createDefaultService(): CollectedApiService {
        return createService4("")
    }

    /**
     * Builds a new service on each call instead of caching one.
     */
    fun getDefaultService(): CollectedApiService = createDefaultService()

    /**
     * 收藏使用TTNet调用后台服务, 可以自己定制拦截器intercepters
     * 请求的host取自当前环境配置，domain 参数当前未使用
     */
    fun createService4(
        domain: String = "",
        gson: Gson? = null,
        intercepters: List<Interceptor>? = null
    ): CollectedApiService {
        // The domain argument is ignored; the host is read from getHostEnv on every build, so a
        // switched environment applies to the next service created.
        val newUrl = "https://${getHostEnv().hostConfig().domainConfig().host()}"
        // A null gson falls back to the converter's own default Gson.
        val factory = gson?.let { g -> GsonConverterFactory.create(g) } ?: GsonConverterFactory.create()
        val callAdapter = RxJava2CallAdapterFactory.create()
        return RetrofitUtils.createService(RetrofitUtils.createSsRetrofit(newUrl, intercepters, factory, callAdapter, null), CollectedApiService::class.java)
    }

}
