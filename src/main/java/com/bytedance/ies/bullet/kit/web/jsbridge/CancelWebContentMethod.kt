/*
 * Exposes the synchronous bridge method "bullet.cancelDownloadWeb", which asks
 * WebResourceDownloader to cancel the download for each url in the "urls" parameter. It replies
 * code 0 when there is no ResourceLoader context, when the "rl_resource_offline" cache directory
 * is absent, or when urls is missing or empty. Otherwise it replies code 1 after all cancel
 * requests have been issued. Its name, PRIVATE access and non-stateful flag come from fixed
 * private fields.
 */
package com.bytedance.ies.bullet.kit.web.jsbridge

import com.bytedance.ies.bullet.core.kit.bridge.BridgeMethod
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.kit.resourceloader.ResourceLoader
import com.bytedance.ies.bullet.kit.web.download.WebResourceDownloader
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.bridge.IBridgeMethod
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import org.json.JSONObject

class CancelWebContentMethod(providerFactory: ContextProviderFactory): BridgeMethod(providerFactory),
    StatefulMethod {

    private var stateful: Boolean = false
    private var access: IBridgeMethod.Access = IBridgeMethod.Access.PRIVATE
    private val name: String = "bullet.cancelDownloadWeb"

    companion object {}

    override fun getName(): String {
        return name
    }

    override fun getAccess(): IBridgeMethod.Access {
        return access
    }

    override fun isStateful(): Boolean {
        return stateful
    }

    // Cancels the offline downloads of the given urls; code is 1 only when cancellation was requested
    override fun handle(params: JSONObject, callback: IBridgeMethod.ICallback) {
        ResourceLoader.getContext()?.let {
            val offlineDir = PolarisFileWrapper(it.cacheDir, "rl_resource_offline")
            // With no offline cache directory there is nothing to cancel, so the urls are never
            // read.
            if (!offlineDir.exists()) {
                val result = JSONObject().apply {
                    put("code", 0)
                }
                callback.onComplete(result)
                return
            }
            val jsArray = params.optJSONArray("urls")
            if (jsArray == null || jsArray.length() == 0) {
                val result = JSONObject().apply {
                    put("code", 0)
                }
                callback.onComplete(result)
                return
            }
            // Cancels each entry in order, without checking whether a download for it exists. For
            // example, ["a","b","a"] makes three cancelDownload calls and three XPreload log
            // lines, then replies code 1.
            for (index in 0 until jsArray.length()) {
                val url = jsArray.getString(index)
                BulletLogger.log("${getName()} start cancel $url", tag = "XPreload")
                WebResourceDownloader.getInstance().cancelDownload(url)
            }

            val result = JSONObject().apply {
                put("code", 1)
            }
            callback.onComplete(result)

        } ?: run {
            // Runs when ResourceLoader.getContext() returns null, so the caller still gets a
            // code-0 reply.
            val result = JSONObject().apply {
                put("code", 0)
            }
            callback.onComplete(result)
        }

    }

    /**
     * Returning true is consistent with handle, which completes the callback before returning on
     * every path that does not throw.
     */
    override fun isSynchronous(): Boolean {
        return true
    }
}
