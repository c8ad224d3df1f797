/*
 * Factory that builds a new CustomLynxViewClient on each invocation. The client gets the request's
 * container id, the holder's lynxView, and a HolderLoadResultLambda bound to the same holder and
 * request, which receives the client's Boolean load result.
 */
package com.lm.components.lynx

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.lynx.monitor.CustomLynxViewClient

class HolderCustomClientFactory internal constructor(
    private val request: LynxViewRequest,
    private val holder: LynxViewRequest.LynxHolder
) : () -> CustomLynxViewClient {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(request, holder, this, patchRedirect, false, 138037)
        }
    }

    override fun invoke(): CustomLynxViewClient {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.a(this, patchRedirect, false, 138038)
            if (proxy.a) {
                return proxy.b as CustomLynxViewClient
            }
        }
        // A new HolderLoadResultLambda is made per client, but its failure state lives in
        // holder.pending, so every client of one holder shares it.
        return CustomLynxViewClient(
            request.containerId,
            holder.lynxView,
            HolderLoadResultLambda(holder, request)
        )
    }
}
