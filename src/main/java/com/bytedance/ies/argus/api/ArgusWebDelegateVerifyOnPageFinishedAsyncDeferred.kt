/*
 * Acts as a callback for an asynchronous page-finished verify result. When the payload carries a
 * script, the report platform is set, and the wrapped script is posted to the main looper in an
 * EvaluateScriptRunnable.
 */
package com.bytedance.ies.argus.api

import android.os.Handler
import android.os.Looper
import com.bytedance.ies.argus.api.params.ArgusWebOnPageFinishedParams
import com.bytedance.ies.argus.api.params.ArgusWebOnPageFinishedRewritePayload
import com.bytedance.ies.argus.base.ArgusReportPlatform
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.ies.argus.bean.AspectVerifyResult

internal class ArgusWebDelegateVerifyOnPageFinishedAsyncDeferred(
    private val context: AspectContext<ArgusWebOnPageFinishedParams, ArgusWebOnPageFinishedRewritePayload>,
    private val delegate: ArgusWebDelegate
) :
    Function1<AspectVerifyResult<*>, Unit> {

    /**
     * When the payload is of another type or its script is null, the method does nothing.
     */
    fun evaluateVerifyScript(asyncVerifyResult: AspectVerifyResult<*>) {
        (asyncVerifyResult.payload as? ArgusWebOnPageFinishedRewritePayload)?.script?.let {
            context.reportInfo.setReportPlatform(ArgusReportPlatform.ONLY_SLARDAR)
            // The script is inserted directly before return, so it must end with a semicolon or
            // newline. Errors are caught and become the result 'error: ' plus the message, while
            // normal completion yields 'success'.
            val script = "(function() {try {${it}return 'success';} catch (e) {return 'error: ' + e.message;}})();"
            // The script is only evaluated while the WebView is still available.
            delegate.strategyEngine.webView?.let { view ->
                Handler(Looper.getMainLooper()).post(EvaluateScriptRunnable(view, script, context))
            }
        }
    }

    override fun invoke(asyncVerifyResult: AspectVerifyResult<*>) {
        evaluateVerifyScript(asyncVerifyResult)
    }
}
