/*
 * Builds GetEffectsApiService instances over https, with Gson conversion and RxJava2 call
 * adaptation.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.mimenix.effectplatform.defaultKey

class GetEffectsApiServiceFactory {

    fun getDefaultService(): GetEffectsApiService {
        // The empty domain makes createService fall back to defaultKey.
        return createService("")
    }

    fun createService(domain: String): GetEffectsApiService {
        val useDomain = domain.ifEmpty { defaultKey }
        return RetrofitUtils.a(
            "https://${useDomain}",
            null,
            GsonConverterFactory.create(),
            RxJava2CallAdapterFactory.a(),
            null
        ).let { RetrofitUtils.createService(it, GetEffectsApiService::class.java) }
    }
}
