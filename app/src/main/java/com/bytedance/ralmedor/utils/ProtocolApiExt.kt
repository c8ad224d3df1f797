package com.bytedance.ralmedor.utils

import com.bytedance.ralmedor.core.Contract
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Hot-patch redirect; when a patch is installed, PatchProxy routes the call to it.
private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Returns a new requester on every call from the contract's path, method, request and response
 * types, with nothing cached.
 */
public fun <Req : Any, Resp : Any> Contract<Req, Resp>.toRequester(): DreaminaRequester2<Req, Resp> {
    val result = PatchProxy.proxy(arrayOf(this), null, changeQuickRedirect, true, 2729)
    if (result.isSupported) {
        return result.result as DreaminaRequester2<Req, Resp>
    }
    return DreaminaRequester2<Req, Resp>().setReqAndRespClass(req, resp).setMethod(method).setPath(path)
}

public suspend fun <Req : Any, Resp : Any> Contract<Req, Resp>._request(req: Req): Result<Resp> {
    // Both the receiver and req go to the patch. If this function isn't patched, toRequester's own
    // patch check still applies.
    val result = PatchProxy.proxy(arrayOf(this, req), null, changeQuickRedirect, true, 2728)
    if (result.isSupported) {
        return result.result as Result<Resp>
    }
    return toRequester().request(req)
}
