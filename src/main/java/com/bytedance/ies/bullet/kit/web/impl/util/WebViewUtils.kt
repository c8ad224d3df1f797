/*
 * Creates an SSWebView for a context through the WebX container manager registered as
 * "webx_webkit". Any Throwable on that path, including a failed cast, falls back to constructing
 * SSWebView directly.
 */
package com.bytedance.ies.bullet.kit.web.impl.util

import android.content.Context
import com.bytedance.ies.bullet.kit.web.SSWebView
import com.bytedance.webx.WebX
import com.bytedance.webx.core.webview.WebviewManager

object WebViewUtils {

    fun obtainWebView(context: Context): SSWebView {
        return try {
            val service = WebX.getContainerManager("webx_webkit", WebviewManager::class.java)
            service.createContainer(context, SSWebView::class.java) as SSWebView
        } catch (e: Throwable) {
            SSWebView(context)
        }
    }

}
