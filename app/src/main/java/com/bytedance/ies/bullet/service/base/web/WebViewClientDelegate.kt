package com.bytedance.ies.bullet.service.base.web

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A web view client of the bullet container: the platform's render-process-gone callback reaches
 * its subclasses with the detail in the bullet form.
 */
open class WebViewClientDelegate : WebViewClient() {
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean =
        onRenderProcessGone(view, detail?.toIRenderProcessGoneDetail())

    open fun onRenderProcessGone(view: WebView?, detail: IRenderProcessGoneDetail?): Boolean = false
}
