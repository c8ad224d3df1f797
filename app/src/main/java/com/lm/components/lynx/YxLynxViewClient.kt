/*
 * Logs each Lynx page lifecycle callback at debug level, tagged with the page URL, after the base
 * client has handled it. onPageStart records the URL that later callbacks report, so callbacks
 * that arrive before any page start log an empty URL.
 */
package com.lm.components.lynx

import com.lm.components.lynx.ability.HLog
import com.zenlafen.tasm.LynxError
import com.zenlafen.tasm.LynxPerfMetric
import com.zenlafen.tasm.LynxViewClient

open class YxLynxViewClient : LynxViewClient() {
    private var url: String = ""

    override fun onFirstScreen() {
        super.onFirstScreen()
        HLog.debug("YxLynxViewClient", "onFirstScreen, url: $url")
    }

    override fun onLoadSuccess() {
        super.onLoadSuccess()
        HLog.debug("YxLynxViewClient", "onLoadSuccess, url: $url")
    }

    override fun onPageUpdate() {
        super.onPageUpdate()
        HLog.debug("YxLynxViewClient", "onPageUpdate, url: $url")
    }

    override fun onFirstLoadPerfReady(metric: LynxPerfMetric?) {
        super.onFirstLoadPerfReady(metric)
        HLog.debug("YxLynxViewClient", "onFirstLoadPerfReady, url: $url")
    }

    override fun onPageStart(url: String?) {
        super.onPageStart(url)
        // A null URL is stored as an empty string, so the field stays non-null for the logs.
        this.url = url ?: ""
        HLog.debug("YxLynxViewClient", "onPageStart, url: $url")
    }

    override fun onReceivedError(error: LynxError?) {
        super.onReceivedError(error)
        HLog.debug("YxLynxViewClient", "onReceivedError, url: $url, error: $error")
    }

    companion object
}
