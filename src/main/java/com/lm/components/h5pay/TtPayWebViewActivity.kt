/*
 * Shows a payment page in a web view and reports the outcome both to a static callback and as the
 * activity result. onCreate reads the url and a user-agent suffix from the intent, then wires the
 * JS callback and a page client. A JS event that picks a pay channel sets paySuccess. Every exit
 * path, whether a back press, the back view or the page's close event, goes through
 * finishWithResult.
 */
package com.lm.components.h5pay

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.and.R
import com.lm.components.h5pay.jsb.ICallback
import com.lm.components.h5pay.jsb.JsLog
import com.lm.components.h5pay.jsb.PayWebViewClient
import com.lm.components.h5pay.jsb.TtOldJsWebView

class TtPayWebViewActivity : Activity() {
    private var webView: TtOldJsWebView? = null
    private var backView: TextView? = null
    private var paySuccess: Boolean = false
    private val TAG = "TtPayWebViewActivity"

    fun getTag(): String = TAG

    /**
     * Choosing either channel sets paySuccess to true, so any later finish reports RESULT_OK and
     * onResult(true).
     */
    private val jsCallback = object : ICallback {
        override fun onToWechat() {
            JsLog.log(getTag(), "gotoWechat")
            paySuccess = true
            callback?.onWechatPay()
        }

        override fun onPayStart() {
            JsLog.log(getTag(), "gotoAliPayPage")
            paySuccess = true
            callback?.onAliPay()
        }

        override fun onClose() {
            JsLog.log(TAG, "close")
            finishWithResult("")
        }

        override fun onError(errorCode: Int) {
            JsLog.log(getTag(), "error $errorCode", RuntimeException())
            callback?.onError(errorCode)
        }
    }

    override fun onBackPressed() {
        finishWithResult("")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared static callback so it gets no events after this activity is gone.
        callback = null
    }

    /**
     * Reports paySuccess to the callback first, then sets the result with data under
     * key.result.data. For example, closing before any channel is chosen gives RESULT_CANCELED.
     */
    fun finishWithResult(data: String) {
        callback?.onResult(paySuccess)
        val intent = Intent()
        intent.putExtra("key.result.data", data)
        setResult(if (paySuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hk)
        webView = findViewById(R.id.webview)
        backView = findViewById(R.id.tv_web_back)
        // Both extras are required; a missing bundle or key throws NullPointerException, and the
        // activity fails to start.
        val url = intent.extras!!.getString("key.param.url")!!
        val userAgent = intent.extras!!.getString("key.param.user.agent")!!
        // Appends the caller's agent to the default one, with a space between them.
        webView!!.settings.userAgentString =
            "${webView!!.settings.userAgentString} $userAgent"
        webView!!.setOuterClient(PayWebViewClient(this))
        webView!!.setJsCallback(jsCallback)
        // Web-contents debugging follows the TtJsBridgeManager flag, which starts false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(TtJsBridgeManager.isDebugEnabled())
        }
        webView!!.loadUrl(url)
        backView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finishWithResult("")
            }
        })
    }

    fun callSuperOnStop() {
        super.onStop()
    }

    /**
     * Delegates to dispatchPreDraw, which calls super.onStop itself; that call must stay there, or
     * Android throws SuperNotCalledException.
     */
    override fun onStop() {
        dispatchPreDraw(this)
    }

    companion object {
        /**
         * Shared across instances; the null-safe calls mean events are dropped while it is unset.
         */
        var callback: ITtJsResultCallback? = null

        // Runs the real onStop, then forces a pre-draw pass on the decor view
        @JvmStatic
        fun dispatchPreDraw(activity: TtPayWebViewActivity) {
            activity.callSuperOnStop()
            // Skips the pre-draw pass when the optimizer has no context or the API level is below
            // Lollipop.
            if (EnterTransitionCrashOptimizer.getContext() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            } else {
                try {
                    val window = activity.window
                    val decorView = window.decorView
                    val treeObserver = decorView.viewTreeObserver
                    // Any failure here is swallowed, so onStop never throws from this pass.
                    treeObserver.dispatchOnPreDraw()
                } catch (t: Throwable) {
                }
            }
        }
    }

}
