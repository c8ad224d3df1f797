/*
 * Builds InspirationRequestService instances that all share one base URL and one Gson instance.
 * The base URL is HTTPS on the host from the environment config. The Gson instance reads SResponse
 * through its custom deserializer. RxJava2 and Gson factories are passed in when each service is
 * built.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.CallAdapter
import com.bytedance.retrofit2.Converter
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.SResponse

object InspirationRequestApiServiceFactory{
    /**
     * Evaluated once, when the object is first touched. A host that changes later is not picked
     * up.
     */
    private val baseUrl: String = "https://" + getHostEnv().hostConfig.domainConfig().host()

    // 懒加载的 Gson，带自定义的 SResponse 反序列化器
    private val gsonLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // SYNCHRONIZED makes sure concurrent first calls still create a single Gson, which every
        // service built here reuses.
        GsonBuilder()
            .registerTypeAdapter(SResponse::class.java, SResponse.SResponseDeserializer())
            .create()
    }

    private val gson: Gson
        get() = gsonLazy.value

    fun createService2(): InspirationRequestService {
        // The inner call gets the base URL, the converter factory and the call-adapter factory,
        // with two slots left null. The outer call binds the interface, and the result is cast
        // back to it.
        return RetrofitUtils.a(
            RetrofitUtils.a(
                baseUrl,
                null,
                GsonConverterFactory.create(gson).let { it as Converter.Factory },
                RxJava2CallAdapterFactory.a().let { it as CallAdapter.Factory },
                null
            ),
            InspirationRequestService::class.java
        ).let { it as InspirationRequestService }
    }
}
