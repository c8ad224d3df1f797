package com.mimenix.effectplatform.brand.api

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.mimenix.core.context.getHostEnv

class BrandApiServiceFactory {
    private val scheme = "https://"
    private val baseUrl = "${scheme}${getHostEnv().envConfig().commerceConfig().host()}"

    fun createBrandApiService(): BrandApiService {
        return RetrofitUtils.createService(
            RetrofitUtils.createRetrofit(
                baseUrl,
                null,
                GsonConverterFactory.create(),
                RxJava2CallAdapterFactory.create(),
                null
            ),
            BrandApiService::class.java
        )
    }
}
