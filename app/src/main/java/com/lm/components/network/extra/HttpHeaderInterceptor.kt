/*
 * Adds common request headers. intercept passes requests whose host is in NetworkRuntimeConfig's
 * skip set through untouched. Otherwise it builds the common list with buildHeaders, appends the
 * request's own headers after it, and proceeds with a copy that carries the same method and body.
 * buildHeaders reads NetworkManager's commonParams and device, stamps the current time in seconds,
 * and signs platform, version, time, the two device values and ssId with SignUtil.
 */
package com.lm.components.network.extra

import android.os.Build
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.intercept.Interceptor
import com.lm.components.network.CommonParams
import com.lm.components.network.NetworkManager
import com.lm.components.network.utils.SignUtil
import java.security.NoSuchAlgorithmException

/**
 * @description 自定义 Header 拦截器
 */
class HttpHeaderInterceptor : Interceptor {

    init {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 141317).a) {
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun buildHeaders(): MutableList<Header> {

        val patchResult = if (patchRedirect == null) {
            null
        } else {
            PatchProxy.a(this, patchRedirect, false, 141315)
        }
        if (patchResult != null && patchResult.a) {
            return patchResult.b as MutableList<Header>
        }

        val requestHeaders = mutableListOf<Header>()
        val params: CommonParams = NetworkManager.instance.commonParams
        val ssId = params.ssId
        val platform = params.platform
        val clientVersion = params.clientVersion
        // Go by the getters: deviceId holds getAppVersion(), tiid holds getDeviceId() and uid
        // holds getChannel(); these feed HDR-TDID, HDR-TIID and uid.
        val deviceId: String? = NetworkManager.instance.getDevice()?.getAppVersion()
        val tiid: String? = NetworkManager.instance.getDevice()?.getDeviceId()
        val uid: String? = NetworkManager.instance.getDevice()?.getChannel()
        // Seconds since the epoch as a decimal string; the same value is sent as HDR-Device-Time
        // and passed to signRequest, so the header and the signature agree.
        val time = (System.currentTimeMillis() / 1000).toInt().toString()
        requestHeaders.add(Header("Cache-Control", "no-cache"))
        requestHeaders.add(Header("lan", params.language))
        requestHeaders.add(Header("pf", platform))
        requestHeaders.add(Header("vr", clientVersion))
        requestHeaders.add(Header("sysvr", params.systemVersion))
        requestHeaders.add(Header("ch", params.channelName))
        requestHeaders.add(Header("uid", uid))
        requestHeaders.add(Header("COMPRESSED", "1"))
        requestHeaders.add(Header("did", params.uniquePseudoID))
        requestHeaders.add(Header("loc", params.location))
        requestHeaders.add(Header("model", SignUtil.encodeValue(Build.MODEL)))
        requestHeaders.add(Header("manu", SignUtil.encodeValue(Build.MANUFACTURER)))
        requestHeaders.add(Header("GPURender", params.gpuRender))

        requestHeaders.add(Header("ssid", ssId))
        requestHeaders.add(Header("appvr", params.versionName))
        requestHeaders.add(Header("HDR-TDID", deviceId))
        requestHeaders.add(Header("HDR-TIID", tiid))
        requestHeaders.add(Header("HDR-Device-Time", time))
        requestHeaders.add(Header("version_code", clientVersion))
        // Entries with an empty key are skipped; a key equal to a common header is added as a
        // second header rather than replacing it.
        for (extHeader in NetworkManager.instance.commonParams.extParameterMap) {
            if (extHeader.key.isNotEmpty()) {
                requestHeaders.add(Header(extHeader.key, extHeader.value))
            }
        }
        // deviceId and tiid are asserted non-null, so a missing device or a null value throws
        // NullPointerException out of intercept.
        val originSign: String = SignUtil.signRequest(platform, clientVersion, time, deviceId!!, tiid!!, ssId)
        requestHeaders.add(Header("HDR-Sign", originSign))
        requestHeaders.add(Header("HDR-Sign-Ver", SignUtil.signVersion()))
        return requestHeaders
    }

    @Throws(Exception::class)
    override fun intercept(chain: Interceptor.Chain): SsResponse<*> {

        if (patchRedirect != null) {
            val result = PatchProxy.a(chain, this, patchRedirect, false,
                    141316)
            if (result.a) {
                return result.b as SsResponse<*>
            }
        }
        val request = chain.request()

        //白名单host，自动不加公参
        if (NetworkRuntimeConfig.isHostSkipped(request.host)) {
            return chain.proceed(request)
        }

        val headers = buildHeaders()

        //add 外部传入 header
        headers.addAll(request.headers)

        val newRequest =
                request.newBuilder().headers(headers).method(request.method, request.body)
                        .build()
        return chain.proceed(newRequest)
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
