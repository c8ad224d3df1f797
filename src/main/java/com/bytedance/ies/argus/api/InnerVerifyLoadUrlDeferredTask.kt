/*
 * Runs each registered web secure service against a URL load in turn. Each service's start and end
 * are traced, and its result is recorded in the handler's context. A rewrite that no aspect event
 * callback will handle marks the result as a forced rewrite and queues an async verify block on
 * the report scope. The loop ends early once the result is finished.
 */
package com.bytedance.ies.argus.api

import android.webkit.WebView
import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.aspect.makeAsyncVerifyBlock
import com.bytedance.ies.argus.aspect.reportVerifyMessage
import com.bytedance.ies.argus.aspect.eventCenter.BaseEventCenter
import com.bytedance.ies.argus.base.ArgusServiceManager
import com.bytedance.ies.argus.bean.AspectContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class InnerVerifyLoadUrlDeferredTask(
    private val handler: BaseEventCenter.VerifyHandler<WebLoadUrlParams, WebLoadUrlRewritePayload>,
    private val params: WebLoadUrlParams,
    private val view: WebView,
    private val delegate: ArgusWebDelegate,
    private val ref: Ref.ObjectRef<String>,
    private val context: AspectContext<WebLoadUrlParams, WebLoadUrlRewritePayload>
) {

    suspend fun invokeAsync(
        scope: CoroutineScope
    ) {
        // When the params say services need not verify, no service runs and the handler stays
        // untouched.
        if (params.shouldVerifyServices())
            for (service in ArgusServiceManager.webSecureServices.services) {
                val name = service.serviceName()
                handler.context.trace(
                    AspectContext.Companion.TraceType.SERVICE_VERIFY,
                    AspectContext.Companion.TraceStage.START,
                    name
                )
                service.verifyLoadUrl(view, params.url, handler.verifyResult)
                // All three must hold: a rewrite was requested, no aspect event callback is
                // registered, and the payload URL differs from ref.element; a payload URL equal to
                // ref.element skips this branch.
                if (handler.verifyResult.isRewriteRequested() &&
                    delegate.strategyEngine.aspectEventCallback.isEmpty() &&
                    ref.element != handler.verifyResult.payload?.url
                ) {
                    handler.verifyResult.put("extern_force_rewrite", "1")
                    val block =
                        makeAsyncVerifyBlock(
                            delegate,
                            context
                        )
                    if (block != null) {
                        // The deferred is stored in handler.tasks so it can be awaited later; any
                        // text it yields is reported with the URL and verification result.
                        handler.tasks.add(handler.eventCenter.reportScope.async {
                            block.invoke()?.let {
                                delegate.reportVerifyMessage(it, params.url to handler.verifyResult)
                            }
                        })
                    }
                }

                handler.context.addServiceResult(name, handler.verifyResult.result())
                handler.context.trace(
                    AspectContext.Companion.TraceType.SERVICE_VERIFY,
                    AspectContext.Companion.TraceStage.END,
                    name
                )
                // The finish check comes after recording, so the service that finishes still has
                // its result and END trace kept.
                if (handler.verifyResult.isFinished()) {
                    break
                }
            }
    }
}
