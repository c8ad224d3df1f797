/*
 * Holds WebView pre-creation settings: an enabled flag defaulting to false, an integer type
 * defaulting to 1, an optional URL and an optional factory. Only the factory has a setter in this
 * class.
 */
package com.bytedance.ies.bullet.service.base.web

import android.content.Context
import android.webkit.WebView

class WebPreCreateServiceConfig {
    private var enabled: Boolean = false
    private var type: Int = 1
    private var url: String? = null
    private var webViewFactory: IWebViewFactory? = null

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getType(): Int {
        return this.type
    }

    fun getUrl(): String? {
        return this.url
    }
    fun getWebViewFactory(): IWebViewFactory? {
        return this.webViewFactory
    }

    fun setWebViewFactory(factory: IWebViewFactory?) {
        webViewFactory = factory
    }

    interface IWebViewFactory {
        /**
         * Returns a non-null WebView built from the given Context.
         */
        fun createWebView(context: Context): WebView
    }
}
