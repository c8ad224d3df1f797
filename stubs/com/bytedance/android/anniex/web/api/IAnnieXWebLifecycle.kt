// Stand-in for the AnnieX web SDK's IAnnieXWebLifecycle (com.bytedance.android.anniex.web.api), which no registry
// serves: what a web kit reports while it loads its page.
package com.bytedance.android.anniex.web.api

import android.webkit.WebView

interface IAnnieXWebLifecycle {
    fun onLaunched(url: String?, view: WebView?)

    fun onPageFinished(url: String?, view: WebView?)

    fun onFailed(url: String?, view: WebView?, e: Throwable)
}
