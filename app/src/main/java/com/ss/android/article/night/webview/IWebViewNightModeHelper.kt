/*
 * Contract to inject script into a WebView for a URL, and to rebind to a LifecycleOwner.
 */
package com.ss.android.article.night.webview

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface IWebViewNightModeHelper {
    fun injectNightModeJS(webView : WebView,url : String)

    fun reBindLifecycle(lifecycleOwner: LifecycleOwner)
}
