/*
 * Evaluates a script in the given WebView and passes its returned value to an
 * OnPageFinishedInjectCallback bound to the page-finished context.
 */
package com.bytedance.ies.argus.api

import android.webkit.WebView
import com.bytedance.ies.argus.api.params.ArgusWebOnPageFinishedParams
import com.bytedance.ies.argus.api.params.ArgusWebOnPageFinishedRewritePayload
import com.bytedance.ies.argus.bean.AspectContext

internal class OnPageFinishedEvaluateTask(
    private val view: WebView,
    private val script: String,
    private val context: AspectContext<ArgusWebOnPageFinishedParams, ArgusWebOnPageFinishedRewritePayload>
) : Runnable {
    override fun run() {
        view.evaluateJavascript(script, OnPageFinishedInjectCallback(context))
    }
}
