package com.lm.components.h5pay.jsb

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralmedor.host.hook.StartMainActivityHook
import com.example.webviewclient_hook_library.WebViewClientUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

class PayWebViewClient(private val activity: Activity) : WebViewClient() {
    /**
     * Cleared after the first wx.tenpay.com load on Android 4.4.3 or 4.4.4, so later such URLs on
     * those releases load normally.
     */
    private var firstLoad = true

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        if (url.startsWith("weixin://")) {
            try {
                // Any failure to start, such as no app handling the scheme, is swallowed, and the
                // URL still counts as handled.
                startActivityWithHook(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (ignored: Exception) {
            }

            return true
        } else if (url.startsWith("alipays://") || url.startsWith("alipay")) {
            //NOTE: 支付宝请求此处理器，暂不处理
            return true
        } else if (url.startsWith("http") || url.startsWith("https")) {
            if (url.contains("wx.tenpay.com")) {
                // On these two releases the first tenpay URL is loaded through a script page whose
                // base URL is the pay host; JSONObject.quote turns the URL into an escaped JS
                // string literal.
                if ("4.4.3" == Build.VERSION.RELEASE || "4.4.4" == Build.VERSION.RELEASE) {
                    if (firstLoad) {
                        webView.loadDataWithBaseURL(
                            "https://pay-host.example",
                            "<script>window.location.href=${JSONObject.quote(url)};</script>",
                            "text/html",
                            "utf-8",
                            null
                        )
                        firstLoad = false
                    }
                } else {
                    // On other releases the URL is reloaded with the pay host as Referer, and the
                    // original navigation is cancelled.
                    val extraHeaders = HashMap<String, String>(1)
                    extraHeaders["Referer"] = "https://pay-host.example"
                    webView.loadUrl(url, extraHeaders)
                    return true
                }
                return false
            } else if (url.contains("pay-host.example")) {
                webView.loadUrl(url)
                return true
            }
            return false
        }
        // Any other scheme is blocked.
        return true
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // Returning false leaves the renderer loss unhandled, and Android then ends the app
        // process.
        if (!com.example.webviewclient_hook_library.WebViewClientUtils.insertActionInMethod(
                view,
                detail
            )
        ) {
            return false
        }
        return true
    }

    companion object {

        @JvmStatic
        fun startActivityWithHook(activity: Activity, intent: Intent) {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            StartMainActivityHook.processIntent(intent)
            activity.startActivity(intent)
        }


    }
}
