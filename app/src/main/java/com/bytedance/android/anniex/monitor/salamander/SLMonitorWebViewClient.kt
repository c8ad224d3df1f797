/*
 * Reports WebView failures for one session to the monitor as native error events: render-process
 * loss, main-frame load errors and main-frame HTTP errors. Each callback leaves the base
 * delegate's behaviour in place and only adds reporting. Reporting is skipped when monitoring is
 * off, when the session id is null, or when the API level is below the callback's threshold.
 * Subframe and subresource request failures are not reported.
 */
package com.bytedance.android.anniex.monitor.salamander

import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.bytedance.ies.bullet.service.base.web.IRenderProcessGoneDetail
import com.bytedance.ies.bullet.service.base.web.WebViewClientDelegate
import com.bytedance.salamander.anniex.SLNativeErrorEventInfo

class SLMonitorWebViewClient(private val sessionId: String?) :
    WebViewClientDelegate() {

    private val isEnabled: Boolean
        get() = SLMonitorCompat.isEnabled

    override fun onRenderProcessGone(
        view: WebView?,
        detail: IRenderProcessGoneDetail?
    ): Boolean {
        if (!isEnabled) {
            return super.onRenderProcessGone(view, detail)
        }

        // Reporting needs API 26 (O) or higher and a session id. The return value always comes
        // from the base delegate, so reporting does not change how the process loss is handled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && sessionId != null) {
            SLNativeErrorEventInfo().apply {
                errorCode = -1
                // When didCrash is true the message reads "cause by crash"; when it is false or
                // detail is null it reads "cause by system".
                errorMessage = "cause by ${if (detail?.didCrash() == true) "crash" else "system"}"
                errorStack = SLMonitorCompat.NativeErrorScene.WebProcessTerminate.value
                SLMonitorCompat.reportNativeError(sessionId, this)
            }
        }

        return super.onRenderProcessGone(view, detail)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        if (!isEnabled) {
            return
        }

        // Needs API 23 (M) or higher, because isForMainFrame and WebResourceError's fields are
        // read here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (request != null && request.isForMainFrame && sessionId != null) {
                SLNativeErrorEventInfo().apply {
                    // When error is null the event is still sent, with its code, message and stack
                    // left at their defaults.
                    error?.let {
                        errorCode = it.errorCode
                        errorMessage = it.description.toString()
                        errorStack = SLMonitorCompat.NativeErrorScene.WebError.value
                    }

                    SLMonitorCompat.reportNativeError(sessionId, this)
                }
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)

        if (!isEnabled) {
            return
        }

        // Needs API 21 (LOLLIPOP) or higher for WebResourceRequest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (request != null && request.isForMainFrame && sessionId != null) {
                SLNativeErrorEventInfo().apply {
                    // A null response is reported as status 0 with an empty reason.
                    errorCode = errorResponse?.statusCode ?: 0
                    errorMessage = errorResponse?.reasonPhrase ?: ""
                    errorStack = SLMonitorCompat.NativeErrorScene.WebError.value
                    SLMonitorCompat.reportNativeError(sessionId, this)
                }
            }
        }
    }
}
