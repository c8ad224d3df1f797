/*
 * Default network dependency. API params come from the interface default, and createRetrofit gets
 * a Retrofit from RetrofitFactory and wraps it in an adapter.
 */
package com.bytedance.sdk.xbridge.cn.runtime.utils

import com.bytedance.retrofit2.Retrofit
import com.bytedance.sdk.xbridge.cn.runtime.depend.IHostNetworkDepend
import com.bytedance.sdk.xbridge.cn.runtime.depend.XIRetrofit
import com.bytedance.sdk.xbridge.cn.runtime.network.RetrofitFactory

class XDefaultHostNetworkDependImpl : IHostNetworkDepend {

    override fun getAPIParams(): MutableMap<String, Any>? {
        return super.getAPIParams()
    }

    override fun createRetrofit(baseUrl: String, isUseOkHttp: Boolean): XIRetrofit {
        return XDefaultRetrofitImpl(RetrofitFactory.createRetrofit(baseUrl, isUseOkHttp));
    }

    /**
     * The adapter exposes only the wrapped Retrofit's service creation to callers of XIRetrofit.
     */
    private inner class XDefaultRetrofitImpl(private val retrofit: Retrofit) : XIRetrofit {

        override fun <T : Any?> create(service: Class<T>): T {
            return retrofit.create(service)
        }
    }

}
