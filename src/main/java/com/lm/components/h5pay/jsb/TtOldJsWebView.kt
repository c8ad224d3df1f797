package com.lm.components.h5pay.jsb

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bytedance.common.utility.StringUtils
import com.example.webviewclient_hook_library.WebViewClientUtils

class TtOldJsWebView : BaseWebView {
    val TAG = "TtOldJsWebView"
    /**
     * Whitelist used by isAllowedUri; only private and dispatch_message lead to any action, and
     * the other hosts pass the check but are then ignored by handleUri.
     */
    val HOST_SET = HashMap<String, Boolean>()
    val SCHEMA_PREFIX = "appbridge://"
    val MSG_LOCAL_EVENT = 1
    val msgDispatch = JsDispatch(this, this.context)


    private val client = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            JsLog.d(TAG, "shouldOverrideUrlLoading:$url")
            // With no outer client the URL is loaded in this view and the original navigation
            // cancelled; otherwise the outer client decides.
            if (null == outerClient) {
                view.loadUrl(url)
            } else {
                return outerClient!!.shouldOverrideUrlLoading(view, url)
            }

            return true
        }

        @TargetApi(Build.VERSION_CODES.O)
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            if (!WebViewClientUtils.insertActionInMethod(view, detail)) {
                return false
            }
            return true
        }
    }

    /**
     * Read on each navigation, so it can be set or replaced at any time after construction.
     */
    var outerClient: WebViewClient? = null

    constructor(context: Context, arg: AttributeSet) : super(context, arg) {
        HOST_SET["log_event"] = true
        HOST_SET["log_event_v3"] = true
        HOST_SET["download_app"] = true
        HOST_SET["disable_swipe"] = true
        HOST_SET["enable_swipe"] = true
        HOST_SET["disable_overlay"] = true
        HOST_SET["view_image_list"] = true
        HOST_SET["refresh_user_info"] = true
        HOST_SET["close_current_page"] = true
        HOST_SET["private"] = true
        HOST_SET["dispatch_message"] = true
        HOST_SET["domReady"] = true
        HOST_SET["renderFinish"] = true
        HOST_SET["temai_goods_event"] = true
        HOST_SET["tryUseTranscoding"] = true
        HOST_SET["set_brightness"] = true
        HOST_SET["alog"] = true
        initClients()

    }

    private fun initClients() {
        setWebChromeClient(webChromeClient)
        // The inner client passes through the hook library before it is installed as this view's
        // client.
        webViewClient = WebViewClientUtils.getRealWebViewClient(client)
    }

    fun setJsCallback(callback: ICallback) {
        msgDispatch.setCallback(callback)
    }

    private fun isAllowedUri(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }
        try {
            if ("appbridge" != uri.scheme) {
                return false
            }
            val host = uri.host
            if (HOST_SET.containsKey(host)) {
                return true
            }
        } catch (ignored: Exception) {
        }

        return false
    }

    fun handleUri(uri: Uri) {
        try {
            val host = uri.host
            if ("private" == host || "dispatch_message" == host) {
                handleBridgeUrl(uri.toString())
                return
            }
        } catch (ignored: Exception) {
        }

    }


    private val webChromeClient: WebChromeClient = object : WebChromeClient() {

        override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
            try {
                postUriMessage(message)
            } catch (ignore: Exception) {
            }

        }
    }

    fun postUriMessage(msg: String?): Boolean {
        // Returns true once a message passes the whitelist, even if posting it then fails.
        if (StringUtils.isEmpty(msg)) {
            return false
        }
        val uri: Uri = try {
            Uri.parse(msg)
        } catch (e: Exception) {
            return false
        }

        if (!isAllowedUri(uri)) {
            return false
        }
        try {
            val message = uiHandler.obtainMessage(MSG_LOCAL_EVENT)
            message.obj = uri
            uiHandler.sendMessage(message)
        } catch (e: Exception) {
        }

        return true
    }

    fun handleBridgeUrl(url: String?) {
        if (url == null) {
            return
        }
        if (!url.startsWith(SCHEMA_PREFIX)) {
            return
        }
        val fetchQueuePrefix = SCHEMA_PREFIX + "dispatch_message/"
        val returnFetchQueuePrefix = SCHEMA_PREFIX + "private/setresult/"
        try {
            if (url == fetchQueuePrefix) {
                msgDispatch.evaluateJs("javascript:ToutiaoJSBridge._fetchQueue()")

            } else if (url.startsWith(returnFetchQueuePrefix)) {
                val start = returnFetchQueuePrefix.length
                val end = url.indexOf('&', start)
                // indexOf gives -1 when no & follows the prefix, so such URIs are dropped.
                if (end <= 0) {
                    return
                }
                val scene = url.substring(start, end)
                val msgQueueStr = url.substring(end + 1)
                // Other scenes and empty payloads are ignored.
                if (scene == "SCENE_FETCHQUEUE" && msgQueueStr.isNotEmpty()) {
                    msgDispatch.parseMsgQueue(msgQueueStr)

                }
            }
        } catch (e: Exception) {
        }

    }

    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message?) {
            if (msg == null) return
            if (msg.what == MSG_LOCAL_EVENT) {
                try {
                    var uri: Uri? = null
                    // Only Uri payloads from postUriMessage are acted on, so handleUri runs on the
                    // main thread.
                    if (msg.obj is Uri) {
                        uri = msg.obj as Uri
                    }
                    if (uri != null) handleUri(uri)
                } catch (ignore: Exception) {
                }

            }
        }
    }
}
