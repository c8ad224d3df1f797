/*
 * Wraps an optional INetClient, forwarding each request and cancel call to it unchanged, or doing
 * nothing when it is null. getRequestHeader builds its map from the delegate, then from the
 * interface default, then from an empty HashMap. It adds Cookie and X-Tt-Token headers only for
 * URLs that carry a policy query parameter.
 */
package com.mimenix.libmedia

import android.net.Uri
import android.webkit.CookieManager
import com.ss.android.token.TTTokenManager
import com.ss.android.ugc.aweme.player.sdk.api.INetClient
import com.mimenix.core.context.coreContext
import com.mimenix.log.BLog
import org.json.JSONObject

class NetClientWrapper(private val delegate: INetClient?) : INetClient {

    override fun startTask(urlString: String?, listener: INetClient.CompletionListener?) {
        delegate?.startTask(urlString, listener)
    }

    override fun cancel() {
        delegate?.cancel()
    }

    override fun getRequestHeader(url: String?): MutableMap<String, String>? {
        var map = delegate?.getRequestHeader(url)
        if (map == null) {
            map = super.getRequestHeader(url)
        }
        if (map == null) {
            map = HashMap()
        }
        val uri = Uri.parse(url)
        val policy = uri.getQueryParameter("policy")
        // Only the presence of "policy" matters, so "...?policy=" adds the credentials just as
        // "...?policy=1" does, while a URL without it only logs.
        if (policy != null) {
            val xTtToken = TTTokenManager.getXTTToken()
            val cookie = CookieManager.getInstance().getCookie(coreContext.hostConfig.mainHost.url)
            val customHttpHeaders = mapOf("Cookie" to cookie, "X-Tt-Token" to xTtToken)
            // Only whether the credentials are present is logged, never their values
            BLog.i("getCustomHttpHeaders", "Cookie: ${!cookie.isNullOrEmpty()} X-Tt-Token: ${!xTtToken.isNullOrEmpty()}")
            // putAll replaces any Cookie or X-Tt-Token the delegate already supplied.
            map.putAll(customHttpHeaders)
        } else {
            BLog.i("getCustomHttpHeaders", "非隐私视频url")
        }
        return map
    }

    override fun startTask(urlString: String?, headers: Map<String?, String?>?, listener: INetClient.CompletionListener?) {
        delegate?.startTask(urlString, headers, listener)
    }

    override fun startTask(
        urlString: String?,
        headers: Map<String?, String?>?,
        jsonbody: JSONObject?,
        mothod: Int,
        listener: INetClient.CompletionListener?
    ) {
        delegate?.startTask(urlString, headers, jsonbody, mothod, listener)
    }
}
