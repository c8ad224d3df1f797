// Stand-in for the SecLink SDK (com.bytedance.webx.seclink), whose server checks the links a web
// page opens. That service can't be had here: the facade keeps its setup, and a strategy lets every
// navigation pass to the WebView unchanged.
package com.bytedance.webx.seclink

import android.content.Context
import android.webkit.WebView
import com.bytedance.webx.seclink.base.ISecLinkStrategy
import com.bytedance.webx.seclink.config.AppSecConfig

object SecLinkFacade {
    var config: AppSecConfig? = null
        private set
    var allowedHosts: List<String> = emptyList()
        private set
    var enabled = false
        private set

    fun init(context: Context, config: AppSecConfig) {
        this.config = config
    }

    fun setAllowedHosts(hosts: List<String>) {
        allowedHosts = hosts
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /** A strategy for one page; [scene] is "deeplink" or "common". */
    fun generateStrategy(webView: WebView?, scene: String): ISecLinkStrategy = object : ISecLinkStrategy {
        override fun handleGoBack() = false

        override fun canGoBack() = true

        override fun handleOverrideUrlLoading(url: String) = false
    }
}
