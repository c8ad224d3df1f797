/*
 * Creates a new Retrofit on each call by passing baseUrl, a GsonConverterFactory, an
 * SsHttpExecutor, an SsInterceptor and a client provider to the builder. When useOk is true the
 * provider is OkClient, and otherwise it is TTNetClient.
 */
package com.bytedance.sdk.xbridge.cn.runtime.network

import com.bytedance.frameworks.baselib.network.http.retrofit.SsHttpExecutor
import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.Retrofit
import com.bytedance.ttnet.retrofit.SsInterceptor

object RetrofitFactory {
    fun createRetrofit(baseUrl: String, useOk: Boolean): Retrofit {
        return Retrofit.Builder()
            .a(baseUrl)
            .a(GsonConverterFactory.create())
            .a(SsHttpExecutor())
            .a(SsInterceptor())
            .a(if (useOk) OkClient() else TTNetClient())
            .a()
    }
}
