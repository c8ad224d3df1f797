/*
 * Wraps the WebView, request, original response and client of an intercepted web resource
 * response. When a rewrite payload is needed it supplies a fresh
 * ShouldInterceptResponseRewritePayload, and it builds its report JSON from the request URL plus
 * the optional viewUrl.
 */
package com.bytedance.ies.argus.api.params

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bytedance.ies.argus.bean.ArgusVerifyAction
import com.bytedance.ies.argus.util.CommonUtils
import com.bytedance.ies.argus.util.putIfNotNull

import org.json.JSONObject

class ShouldInterceptResponseParams constructor(
    val webView: WebView?,
    val request: WebResourceRequest,
    val originResponse: WebResourceResponse?,
    val webViewClient: WebViewClient
) : BaseAspectParamsWithRewrite() {
    /**
     * Read from the request once at construction, so both URL fields in the report come from this
     * string.
     */
    val originRequestUrl = request.url.toString()
    var viewUrl: String? = null

    override fun buildRewritePayload(): ShouldInterceptResponseRewritePayload = newRewritePayload()

    fun newRewritePayload(): ShouldInterceptResponseRewritePayload = ShouldInterceptResponseRewritePayload()

    /**
     * Printing and reporting produce the same JSON.
     */
    override fun toPrintJson(action: ArgusVerifyAction): JSONObject {
        return toReportJson(action)
    }

    override fun toReportJson(action: ArgusVerifyAction): JSONObject {
        return JSONObject().also { obj ->
            obj.putIfNotNull("request_url", CommonUtils.formatUrl(originRequestUrl))
            obj.putIfNotNull("origin_request_url", originRequestUrl)
            // viewUrl starts null and this class never assigns it.
            obj.putIfNotNull("view_url", viewUrl)
        }
    }
}
