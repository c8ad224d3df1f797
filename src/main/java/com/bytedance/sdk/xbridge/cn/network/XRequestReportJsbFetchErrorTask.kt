/*
 * Sends a failed bridge fetch to the monitor that matches the engine hosting the bridge. A Lynx
 * host gets a LynxJsbFetchErrorData and a WebView host gets a FetchError, and both carry the same
 * eight values given to the constructor. Any other platform type reports nothing. The report is
 * made only when run is called.
 */
package com.bytedance.sdk.xbridge.cn.network

import android.webkit.WebView

import com.bytedance.android.monitorV2.entity.FetchError
import com.bytedance.android.monitorV2.lynx.LynxViewMonitor
import com.bytedance.android.monitorV2.lynx.data.entity.LynxJsbFetchErrorData
import com.bytedance.android.monitorV2.webview.WebViewMonitorHelper
import com.bytedance.sdk.xbridge.cn.PlatformType
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.zenlafen.tasm.LynxView

internal class XRequestReportJsbFetchErrorTask(
        private val context: IBDXBridgeContext,
        private val url: String,
        private val method: String,
        private val code: Int,
        private val subCode: Int,
        private val message: String,
        private val status: Int,
        private val requestId: String,
        private val detail: String
) : Runnable {

    override fun run() {
        when (context.platformType) {
            PlatformType.LYNX -> {
                // The cast yields null when the engine view is not a LynxView, and that null is
                // still passed to the monitor, unlike in the web branch.
                val view = context.engineView as? LynxView
                LynxViewMonitor.instance.reportJsbFetchError(
                        view,
                        LynxJsbFetchErrorData().apply {
                            // Inside apply, the labelled this refers to the task's own fields, not
                            // to the data object being filled.
                            setUrl(this@XRequestReportJsbFetchErrorTask.url)
                            setMethod(this@XRequestReportJsbFetchErrorTask.method)
                            setCode(this@XRequestReportJsbFetchErrorTask.code)
                            setSubCode(this@XRequestReportJsbFetchErrorTask.subCode)
                            setMessage(this@XRequestReportJsbFetchErrorTask.message)
                            setStatus(this@XRequestReportJsbFetchErrorTask.status)
                            setRequestId(this@XRequestReportJsbFetchErrorTask.requestId)
                            setDetail(this@XRequestReportJsbFetchErrorTask.detail)
                        }
                )
            }

            PlatformType.WEB -> {
                val view = context.engineView as? WebView
                // When the engine view is not a WebView, no error is reported.
                if (view != null) {
                    WebViewMonitorHelper.getInstance().handleFetchError(
                            view,
                            FetchError().apply {
                                // The labels matter here: an unlabelled url would resolve to
                                // FetchError's own property and assign it to itself.
                                url = this@XRequestReportJsbFetchErrorTask.url
                                method = this@XRequestReportJsbFetchErrorTask.method
                                code = this@XRequestReportJsbFetchErrorTask.code
                                subCode = this@XRequestReportJsbFetchErrorTask.subCode
                                message = this@XRequestReportJsbFetchErrorTask.message
                                status = this@XRequestReportJsbFetchErrorTask.status
                                requestId = this@XRequestReportJsbFetchErrorTask.requestId
                                detail = this@XRequestReportJsbFetchErrorTask.detail
                            }
                    )
                }
            }

            else -> {}
        }
    }
}
