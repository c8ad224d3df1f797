// Stand-in for the AnnieX web SDK's AnnieXWebApi (com.bytedance.android.anniex.web.api), which no registry serves:
// a web kit is a plain WebView that loads the model's url and reports its lifecycle; the SDK's offline packages,
// resource cache and global props have no stand-in.
package com.bytedance.android.anniex.web.api

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AnnieXWebKit(private val webView: WebView) {
    fun getView(): View = webView

    fun load(context: Context, lifecycle: IAnnieXWebLifecycle, model: AnnieXWebModel) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                lifecycle.onLaunched(url, view)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                lifecycle.onPageFinished(url, view)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) {
                    lifecycle.onFailed(request.url.toString(), view, IllegalStateException(error?.description?.toString()))
                }
            }
        }
        webView.loadUrl(model.url)
    }
}

object AnnieXWebApi {
    /** A web kit for the business id [bid]; one WebView each. */
    fun buildWebKit(context: Context, bid: String): AnnieXWebKit = AnnieXWebKit(WebView(context))
}
