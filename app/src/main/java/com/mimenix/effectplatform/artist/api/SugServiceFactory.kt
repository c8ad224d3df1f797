/*
 * Creates SugApiService clients over HTTPS, with Gson parsing responses and an RxJava2 call
 * adapter. The base host comes from the host environment. The primary method reads the host from
 * hostConfig and the fallback reads it from envConfig. Apart from that, both build the same setup,
 * and every call makes a new service instead of reusing one.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.CallAdapter
import com.bytedance.retrofit2.Converter
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.mimenix.core.context.getHostEnv

object SugServiceFactory {

    fun createSugApiService(): SugApiService {
        val retrofit = RetrofitUtils.createService(
            RetrofitUtils.a(
                "https://${getHostEnv().hostConfig().domainConfig().host()}",
                null,
                GsonConverterFactory.create() as Converter.Factory,
                RxJava2CallAdapterFactory.a() as CallAdapter.Factory,
                null
            ), SugApiService::class.java
        )

        return retrofit
    }

    /**
     * Same setup as the primary method, except that the host comes from envConfig's domain config.
     */
    fun createSugApiServiceFallback(): SugApiService {
        val retrofit = RetrofitUtils.createService(
            RetrofitUtils.a(
                "https://${getHostEnv().envConfig().domainConfig().host()}",
                null,
                GsonConverterFactory.create() as Converter.Factory,
                RxJava2CallAdapterFactory.a() as CallAdapter.Factory,
                null
            ), SugApiService::class.java
        )
        return retrofit
    }
}
