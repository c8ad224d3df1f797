/*
 * Builds a network request-audit callback that picks out passport requests. It hands their
 * headers, query parameters, path and host to CommonParamsAuditor on a dedicated single-thread
 * coroutine scope, so the audit runs off the calling thread while the callback returns at once.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.networkaudit

import android.net.Uri
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils
import com.bytedance.frameworks.baselib.network.requestaudit.RequestAuditParams
import com.bytedance.frameworks.baselib.network.requestaudit.TTRequestAuditCallback
import com.bytedance.frameworks.baselib.network.requestaudit.TTRequestAuditResult
import com.ss.android.ugc.aweme.account.saas.impl.utils.AnalyticsUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

object AccountAuditManager {
    /**
     * The scope is created on first use. SupervisorJob stops one failing audit coroutine from
     * cancelling the scope and later audits, and the single thread runs audits one at a time.
     */
    val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + newSingleThreadContext("AccountAuditThread"))
    }

    fun createRequestAuditCallback() = object : TTRequestAuditCallback {
        // Always returns a default result, so auditing never changes the request. Null params, or
        // paths without "/passport/", are skipped before any work is queued.
        override fun onCallToRequestAudit(params: RequestAuditParams?): TTRequestAuditResult {
            if (params == null) {
                return TTRequestAuditResult()
            }

            val path = Uri.parse(params.requestUrl).path.orEmpty()
            if (!path.contains("/passport/")) {
                return TTRequestAuditResult()
            }

            scope.launch {
                val host = Uri.parse(params.requestUrl).host.orEmpty()
                // Filled in place by parseUrlWithValueList; if parsing throws, the error is logged
                // and the audit still runs with whatever the map holds.
                val paramsMap: Map<String, List<String>> = mutableMapOf()
                try {
                    UrlUtils.parseUrlWithValueList(params.requestUrl, paramsMap)
                } catch (e: Exception) {
                    logMsg("parseUrlWithValueList error, url: ${params.requestUrl}")
                }
                CommonParamsAuditor.audit(
                    requestHeaders = params.requestHeaders,
                    queryParams = paramsMap,
                    path = path,
                    host = host
                )
            }
            return TTRequestAuditResult()
        }
    }

    fun logMsg(msg: String) {
        AnalyticsUtils.logMsg("AccountAuditManager", msg, true, 5000L)
    }
}
