/*
 * Connects the app's NetworkManager to the network library's request hooks. Before a request, it
 * clears device data on init, hands query parameters to the device for filling, and adds common
 * parameters to the url. After a request, it forwards a success or error report to the monitor
 * from NetworkManager. Device, log and monitor are fetched on each call and may be null, which
 * turns that step into a no-op. As in the other hooks, each method first defers to the shared
 * patchRedirect through PatchProxy.
 */
package com.lm.components.network.init

import com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo
import com.bytedance.frameworks.baselib.network.http.NetworkParams
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.ttnet.http.HttpRequestInfo
import com.lm.components.network.NetworkManager
import com.lm.components.network.config.INetWorkConfigure
import org.json.JSONException
import org.json.JSONObject

class TTNetApiProcessHooker : NetworkParams.ApiProcessHook {
    override fun onTryInit() {
        if (patchRedirect != null && PatchProxy.a(
                this,
                patchRedirect,
                false,
                141399
            ).a
        ) {
            return
        }
        //重置device
        NetworkManager.instance.getDevice()?.clear()
    }

    override fun putCommonParams(queryParams: MutableMap<*, *>?, post: Boolean) {
        if (patchRedirect != null && PatchProxy.a(
                queryParams,
                post,
                this,
                patchRedirect,
                false,
                141396
            ).a
        ) {
            return
        }
        NetworkManager.instance.getLog()?.info(
            "yxcore-yxnetwork-TTNetApiProcessHooker",
            queryParams.toString() + "," + post
        )
        // The map's entry types are not checked by this cast; entries that are not strings fail
        // only when the device code reads them.
        @Suppress("UNCHECKED_CAST")
        NetworkManager.instance.getDevice()?.applyEnvArguments(queryParams as MutableMap<String, String>?, post)
    }

    override fun addCommonParams(url: String?, isApi: Boolean): String? {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                url,
                isApi,
                this,
                patchRedirect,
                false,
                141400
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String?
            }
        }
        NetworkManager.instance.getLog()?.info(
            "yxcore-yxnetwork-TTNetApiProcessHooker",
            "$url,$isApi"
        )
        // The counter is incremented before the ignore check, so requests whose url is left
        // unchanged are counted too.
        NetworkManager.instance.incrementRequestCounter()
        val newUrl: String?
        val configure: INetWorkConfigure = NetworkManager.instance.netWorkConfigure
        if (configure.matchesIgnoreElement(url)) {
            return url
        }
        // There are three outcomes: an ignored url comes back unchanged, a url matching the
        // common-params rule is rewritten by the configuration, and any other url is built by the
        // device, which gives null when there is no device.
        newUrl = if (configure.matchesUrlCommonParams(url))
            configure.appendCommonParams(url)
        else
            NetworkManager.instance.getDevice()?.getDeviceInfo(url, isApi)
        NetworkManager.instance.getLog()?.info(
            "yxcore-yxnetwork-TTNetApiProcessHooker",
            "addCommonParams = $newUrl"
        )
        return newUrl
    }

    override fun getCommonParamsByLevel(level: Int): Map<String, String>? {
        // No level-based common parameters are supplied; the caller receives null for every level.
        return null
    }

    override fun handleApiOk(url: String?, duration: Long, info: BaseHttpRequestInfo<*>?) {
        reportApiOk(
            url,
            duration,
            info as HttpRequestInfo?
        )
    }

    fun reportApiOk(url: String?, duration: Long, request: HttpRequestInfo?) {
        if (patchRedirect != null && PatchProxy.a(
                url,
                duration,
                request,
                this,
                patchRedirect,
                false,
                141393
            ).a
        ) {
            return
        }
        // Only the url reaches the monitor, with an empty JSON payload; duration and request are
        // not included in the report.
        NetworkManager.instance.getMonitor()?.sendLog(url, JSONObject())
    }

    override fun handleApiError(
        url: String?,
        ex: Throwable?,
        duration: Long,
        info: BaseHttpRequestInfo<*>?
    ) {
        reportApiError(
            url,
            ex,
            duration,
            info as HttpRequestInfo?
        )
    }

    fun reportApiError(
        url: String?,
        ex: Throwable?,
        duration: Long,
        request: HttpRequestInfo?
    ) {
        if (patchRedirect != null && PatchProxy.a(
                url,
                ex,
                duration,
                request,
                this,
                patchRedirect,
                false,
                141398
            ).a
        ) {
            return
        }
        val exMessage = ex?.message
        // Exceptions without a message are not reported. The message is parsed as JSON object
        // text; plain text is sent under a message key.
        if (exMessage != null) {
            val payload = try {
                JSONObject(exMessage)
            } catch (e: JSONException) {
                // For example, the message "{\"code\":5}" is sent as that object, while "timeout"
                // is sent as {"message":"timeout"}.
                JSONObject().put("message", exMessage)
            }
            NetworkManager.instance.getMonitor()?.sendLog(url, payload)
        }
    }

    override fun addRequestVertifyParams(url: String?, post: Boolean, vararg params: Any?): String? {
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                url,
                post,
                params,
                this,
                patchRedirect,
                false,
                141394
            )
            if (patchProxyResult.a) {
                return patchProxyResult.b as String?
            }
        }
        // No request signing; the url is returned unchanged.
        return url
    }

    companion object {
        /**
         * Shared by all instances; when it is null, the proxy is never consulted and each hook
         * runs its own body.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
