/*
 * Runs the secure check for a web URL load through the registered web secure services in order,
 * and every service writes into the handler's single verifyResult. Each verify call sits between
 * START and END SERVICE_VERIFY traces on the handler's context. After each call, the result's
 * current traceId is recorded under that service's name.
 */
package com.bytedance.ies.argus.api

import android.webkit.WebView
import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.aspect.eventCenter.BaseEventCenter
import com.bytedance.ies.argus.base.ArgusServiceManager
import com.bytedance.ies.argus.bean.AspectContext
import kotlinx.coroutines.CoroutineScope

internal class ArgusWebDelegateDeferredTask(
    private val handler: BaseEventCenter.VerifyHandler<WebLoadUrlParams, WebLoadUrlRewritePayload>,
    private val params: WebLoadUrlParams,
    private val view: WebView
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // When a load has needsSecureCheck false, no service runs and verifyResult stays as it
        // was.
        if (params.needsSecureCheck) {
            for (service in ArgusServiceManager.webSecureServices.services) {
                val name = service.name
                handler.context.trace(
                    AspectContext.Companion.TraceType.SERVICE_VERIFY,
                    AspectContext.Companion.TraceStage.START,
                    name
                )
                service.verify(view, params.url, handler.verifyResult)
                handler.context.addTrace(
                    name,
                    handler.verifyResult.traceId
                )
                handler.context.trace(
                    AspectContext.Companion.TraceType.SERVICE_VERIFY,
                    AspectContext.Companion.TraceStage.END,
                    name
                )
                // Once a service marks the result finished, the remaining services are skipped.
                // The END trace for that service is still written before the loop stops.
                if (handler.verifyResult.isFinished) {
                    break
                }
            }
        }
    }
}
