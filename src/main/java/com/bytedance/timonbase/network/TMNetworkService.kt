/*
 * Fetches remote settings through a lazily built Retrofit client. The first use of retrofit
 * creates the client, and the request service is created from it on first use. fetchSettings sends
 * app, device and optional user query parameters in a blocking GET and returns the parsed Response
 * envelope.
 */
package com.bytedance.timonbase.network

import android.os.Build
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Retrofit
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.timonbase.TMEnv
import com.bytedance.ttnet.utils.RetrofitUtils
import kotlin.Lazy

object TMNetworkService {
    private val retrofitLazy: Lazy<Retrofit> = lazy {
        RetrofitUtils.b("https://config.example")
    }

    /**
     * This reads retrofit, so the first request also builds the client.
     */
    private val networkServiceLazy: Lazy<RequestService> = lazy {
        retrofit.a(RequestService::class.java)
    }

    private val requestService: RequestService
        get() = networkServiceLazy.value

    val retrofit: Retrofit
        get() = retrofitLazy.value

    fun fetchSettings(): Response<Settings> {
        // The map is mutable so that the optional did and uid entries can be added after the fixed
        // ones.
        val params = mutableMapOf(
            "app_id" to TMEnv.appId().toString(),
            "channel" to TMEnv.channel(),
            "client_version" to TMEnv.clientVersion().toString(),
            "platform" to "android",
            "device_type" to Build.MODEL,
            "device_brand" to Build.BRAND,
            "os_version" to Build.VERSION.RELEASE
        )
        // Only a purely numeric device id is sent.
        TMEnv.deviceIdProvider().invoke().takeIf { it.isNotEmpty() && it.matches("\\d+".toRegex()) }?.also {
            params["did"] = it
        }
        TMEnv.userId().takeIf { it.isNotEmpty() }?.also {
            params["uid"] = it
        }
        // execute() runs synchronously on the calling thread, so the caller waits for the network
        // round trip.
        return requestService.getSettings(params).execute().f()
    }

    internal interface RequestService {
        @GET(a = "/api/timon_config_proxy/config/get")
        fun getSettings(@QueryMap params: Map<String, String>): Call<Response<Settings>>
    }
}
