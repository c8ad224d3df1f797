/*
 * Implements the SDK's INetwork hooks on the app's HTTP stack. fetchScheme sends a request that
 * does not follow redirects, pulls the scheme out of the response headers and hands it to the SDK
 * callback. Transport failures go to the callback's failure overload instead. get and post are
 * synchronous wrappers over the default NetworkClient, and the caller chooses whether common
 * parameters are added.
 */
package com.mimenix.ug_attribution.zlink.impl

import com.bytedance.common.utility.CommonHttpException
import com.bytedance.common.utility.NetworkClient
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.bytedance.ug.sdk.deeplink.callback.CallBackForFetchScheme
import com.bytedance.ug.sdk.deeplink.interfaces.INetwork
import com.mimenix.ug_attribution.util.LoggerUtils
import java.util.Locale

class ZlinkNetwork : INetwork {
    override fun fetchScheme(
        strUrl: String?,
        schemeQuery: String?,
        timeoutMs: Int,
        callBack: CallBackForFetchScheme?
    ) {
        val appLinkHost = RetrofitUtils.b(strUrl)
        val redirectApi: IRedirectApi = appLinkHost.a(IRedirectApi::class.java)
        val requestContext = RequestContext()
        requestContext.force_handle_response = true
        // Redirects are left unfollowed, so the redirect response and its headers reach
        // onResponse.
        requestContext.followRedirectInternal = false
        // timeoutMs bounds only connecting; for example, 3000 becomes a 3000 ms connect timeout.
        requestContext.timeout_connect = timeoutMs.toLong()
        val call = redirectApi.fetchSchema(schemeQuery.orEmpty(), requestContext)

        call?.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: SsResponse<String>) {
                try {
                    // Stays empty if no header matches. The name compare ignores case, so
                    // "LOCATION" also counts.
                    var schema = ""
                    // The scheme is carried in the redirect's Location header
                    for (header in response.d()) {
                        if (header.name.lowercase(Locale.getDefault()) == "location") {
                            schema = header.value
                            break
                        }
                    }
                    callBack?.a(response.c(), schema)
                } catch (e: Throwable) {
                    e.localizedMessage?.let {
                        LoggerUtils.logError(
                            "[event=zlinkNetwork.fetchScheme] failed msg=$it",
                            e
                        )
                    }
                } finally {
                    // Cancels the call after every response, whether handling succeeded or threw.
                    call.cancel()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                callBack?.a(t)
            }
        })
    }

    /**
     * Errors are not caught here and reach the caller.
     */
    @Throws(Exception::class)
    override fun get(url: String?, header: MutableMap<String, String>?, addCommonParams: Boolean, maxLength: Long): String {
        val reqContext = NetworkClient.ReqContext()
        reqContext.addCommonParams = addCommonParams
        val rst = NetworkClient.getDefault().get(url, header, reqContext)
        return rst
    }

    override fun post(
        url: String?,
        requestHeaders: Map<String, String>?,
        data: ByteArray?,
        timeout: Long,
        useGzip: Boolean,
        contentType: String?,
        addCommonParams: Boolean
    ): String {
        try {
            val result = NetworkClient.getDefault()
                .post(
                    url,
                    data,
                    useGzip,
                    contentType,
                    addCommonParams
                )

            return result
        } catch (e: CommonHttpException) {
            LoggerUtils.logError(
                    "[event=zlinkNetwork.post] url:$url failed msg=${e.localizedMessage}",
                    e
                )
        }
        return ""
    }

}
