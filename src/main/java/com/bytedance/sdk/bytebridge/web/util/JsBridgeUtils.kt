/*
 * Reads the current page URL from a WebView, or from IWebView if the WebView gives none.
 */
package com.bytedance.sdk.bytebridge.web.util

import android.webkit.WebView
import com.bytedance.sdk.bytebridge.base.utils.BridgeUtils
import com.bytedance.sdk.bytebridge.web.context.IWebView

internal object JsBridgeUtils {

    fun getCurrentUrl(
        webView: WebView?,
        iWebView: IWebView?
    ): String? {
        // 主线程时直接获取WebView的Url
        if (BridgeUtils.isMainThread()) {
            return webView?.url ?: iWebView?.getUrl()
        }
        // 非主线程时涉及跨线程Url获取
        var url: String? = null
        val lock = Object()
        // Off the main thread, the read runs at the front of the main queue and then wakes the
        // waiting caller.
        BridgeUtils.mainHandler.postAtFrontOfQueue {
            url = webView?.url ?: iWebView?.getUrl()
            synchronized(lock) {
                lock.notify()
            }
        }
        synchronized(lock) {
            // Waits at most three seconds, so url stays null if the main thread has not answered
            // by then.
            lock.wait(3000)
        }

        return url
    }
}
