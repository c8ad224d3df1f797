/*
 * Builds ReportApi clients that point at the current host environment's domain. Responses are
 * parsed by a Gson instance that registers a custom deserializer for SResponse.
 */
package com.bytedance.ralmedor.service

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.google.gson.GsonBuilder
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.net.SResponse

object ReportApiServiceFactory {
    /**
     * Evaluated once, when the object is first initialized, so later changes to the host
     * environment do not change this URL.
     */
    private val baseUrl = "https://${getHostEnv().envConfig.domainConfig().host()}"

    /**
     * The Gson instance is created on the first createReportApi call and then shared by every
     * later client.
     */
    private val gsonLazy = lazy {
        GsonBuilder()
            .registerTypeAdapter(
                SResponse::class.java,
                SResponse.SResponseDeserializer()
            )
            .create()
    }

    private fun getGson() = gsonLazy.value

    /**
     * Each call builds a new Retrofit instance. Only the Gson instance is reused between calls.
     */
    fun createReportApi(): ReportApi {
        val retrofit = RetrofitUtils.a(
            baseUrl,
            null,
            GsonConverterFactory.create(getGson()),
            RxJava2CallAdapterFactory.a(),
            null
        )
        return RetrofitUtils.a(retrofit, ReportApi::class.java)
    }
}
