/*
 * Notifies the verification listener of each service in the given list, passing the strategy
 * engine's current URL, the aspect and the handler's verification result.
 */
package com.bytedance.ies.argus.api

import com.bytedance.ies.argus.api.interfaces.service.IArgusWebSecureService
import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.aspect.eventCenter.BaseEventCenter
import com.bytedance.ies.argus.bean.ArgusWebViewAspect
import java.util.concurrent.CopyOnWriteArrayList

internal class InnerVerifyLoadUrlListenerTask(
    private val services: CopyOnWriteArrayList<IArgusWebSecureService>,
    private val delegate: ArgusWebDelegate,
    private val aspect: ArgusWebViewAspect,
    private val handler: BaseEventCenter.VerifyHandler<WebLoadUrlParams, WebLoadUrlRewritePayload>
) {

    fun run() {
        // Services without a listener are skipped; iteration walks a CopyOnWriteArrayList
        // snapshot, so additions or removals during the loop don't affect it.
        for (service in services) {
            service.serviceListener?.onVerified(
                delegate.strategyEngine.currentUrl,
                aspect,
                handler.verifyResult
            )
        }
    }
}
