/*
 * Builds SearchMaterialApiService instances against a fixed https base URL, passing a Gson
 * converter factory and RxJava2CallAdapterFactory output to RetrofitUtils.
 */
package com.mimenix.effectplatform.artist.api

import com.bytedance.frameworks.baselib.network.http.retrofit.converter.gson.GsonConverterFactory
import com.bytedance.retrofit2.rxjava2.adapter.RxJava2CallAdapterFactory
import com.bytedance.ttnet.utils.RetrofitUtils
import com.mimenix.effectplatform.defaultKey

object SearchMaterialApiServiceFactory {
    /**
     * Computed once when the object loads; defaultKey supplies the host after the https
     * scheme.
     */
    private val baseUrl = "https://" + defaultKey

    fun createService6(): SearchMaterialApiService {
        val retrofit = RetrofitUtils.a(baseUrl, null, GsonConverterFactory.create(), RxJava2CallAdapterFactory.a(), null)
        // The retrofit object made on this call is handed to createService together with the
        // interface class to produce the service.
        return RetrofitUtils.createService(retrofit, SearchMaterialApiService::class.java)
    }

}
