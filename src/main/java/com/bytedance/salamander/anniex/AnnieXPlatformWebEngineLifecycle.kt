/*
 * Adapts web view lifecycle callbacks to an AnnieXEngineLifecycle by forwarding each overridden
 * callback to one of its methods: loading start, success, failure with a throwable, title change
 * and nav bar refresh. Url and WebView arguments are ignored; only the title passes through.
 */
package com.bytedance.salamander.anniex

import android.webkit.WebView
import com.bytedance.android.anniex.web.api.IAnnieXWebLifecycle

class AnnieXPlatformWebEngineLifecycle(private val lifecycle: AnnieXEngineLifecycle) : IAnnieXWebLifecycle.AnnieXWebLifecycle() {
    override fun a(url: String?, view: WebView?) {
        lifecycle.startLoading()
    }

    override fun b(url: String?, view: WebView?) {
        lifecycle.loadSuccess()
    }

    override fun a(url: String?, view: WebView?, error: Throwable) {
        lifecycle.loadFailed()
    }

    override fun a(url: String?, view: WebView?, title: String?) {
        lifecycle.setTitle(title)
    }

    override fun c(url: String?, view: WebView?) {
        lifecycle.updateNavBarItems()
    }
}
