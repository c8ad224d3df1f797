/*
 * Connects the deep-link SDK's INetwork interface to NetworkClient's default instance and to an
 * IRedirectApi request. get and post forward to NetworkClient.getDefault() and return its response
 * text. post turns a CommonHttpException into an empty string after logging it, while get lets
 * every exception propagate. fetchScheme sends an asynchronous request that does not follow
 * redirects, then passes either the failure throwable or the status code and Location value to the
 * optional callback.
 */
package com.lm.components.zlink.impl

import com.bytedance.common.utility.CommonHttpException
import com.bytedance.common.utility.NetworkClient
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.bytedance.ttnet.http.RequestContext
import com.bytedance.ttnet.utils.RetrofitUtils
import com.bytedance.ug.sdk.deeplink.callback.CallBackForFetchScheme
import com.bytedance.ug.sdk.deeplink.interfaces.INetwork
import com.lm.components.logservice.alog.BLog
import java.util.Locale

class ZlinkNetwork : INetwork {
    override fun get(
        url: String?, requestHeaders: MutableMap<String, String>?, addCommonParams: Boolean,
        maxLength: Long
    ): String {
        // addCommonParams is the only option set on the request context, and the context goes to
        // NetworkClient with the headers.
        val reqContext = NetworkClient.ReqContext()
        reqContext.addCommonParams = addCommonParams
        return NetworkClient.getDefault().get(url, requestHeaders, reqContext)
    }

    override fun post(
        url: String?,
        requestHeaders: MutableMap<String, String>?,
        data: ByteArray?,
        timeout: Long,
        useGzip: Boolean,
        contentType: String?,
        addCommonParams: Boolean
    ): String {
        return try {
            NetworkClient.getDefault()
                .post(url, data, useGzip, contentType, addCommonParams)
        } catch (e: CommonHttpException) {
            // Only CommonHttpException is caught, so callers get "" on such a failure and cannot
            // tell it apart from an empty body.
            BLog.e("ZlinkNetwork", "ZlinkNetwork post error", e)
            ""
        }
    }

    /**
     * 不跟随重定向地请求，把响应码和 Location 头回调出去。
     */
    override fun fetchScheme(
        baseUrl: String?,
        pathAndQuery: String?,
        timeout: Int,
        callBackForFetchScheme: CallBackForFetchScheme?
    ) {
        // A null pathAndQuery becomes an empty path rather than failing.
        RetrofitUtils.b(baseUrl)
            .a(IRedirectApi::class.java)
            .fetchSchema(pathAndQuery ?: "", RequestContext().apply {
                force_handle_response = true
                // With internal redirects off, a redirect response such as a 302 reaches
                // onResponse, so its Location header can be read.
                followRedirectInternal = false
                timeout_connect = timeout.toLong()
            })?.enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {
                    callBackForFetchScheme?.a(t);
                }

                override fun onResponse(call: Call<String>, response: SsResponse<String>) {
                    try {
                        // Stays "" when no header matches, so the callback never receives null.
                        var location = "";
                        for (head in response.headers()) {
                            if (head.a().lowercase(Locale.getDefault()) == "location") {
                                location = head.b()
                                break
                            }
                        }
                        callBackForFetchScheme?.a(response.code(), location)
                    } catch (t: Throwable) {
                        // Any throwable, including one from the callback, is only logged, and only
                        // if it has a message.
                        t.localizedMessage?.let { BLog.e("ZlinkNetwork", it) }
                    } finally {
                        // The call is cancelled in every case once the response is handled.
                        call.cancel();
                    }
                }
            })

    }
}
