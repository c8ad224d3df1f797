/*
 * Tells each web secure service in the given list about a verification by calling its listener's
 * onVerified with the delegate's current WebView, the aspect and the handler's verify result.
 */
package com.bytedance.ies.argus.api

import com.bytedance.ies.argus.api.interfaces.service.IArgusWebSecureService
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.aspect.eventCenter.BaseEventCenter
import com.bytedance.ies.argus.bean.ArgusWebViewAspect
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope

class ArgusWebDelegateServiceListenerTask(
    private val list: CopyOnWriteArrayList<IArgusWebSecureService>,
    private val delegate: ArgusWebDelegate,
    private val aspect: ArgusWebViewAspect,
    private val handler: BaseEventCenter.VerifyHandler<*, WebLoadUrlRewritePayload>,
) {
    suspend fun run(scope: CoroutineScope) {
        // Services whose listener is null are skipped. The loop walks a snapshot of the
        // copy-on-write list, so changes made during the loop do not affect it.
        for (i in list) {
            i.listener
                ?.onVerified(delegate.strategyEngine.webView, aspect, handler.verifyResult)
        }
    }
}
