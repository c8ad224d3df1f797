/*
 * Turns a Contract into a DreaminaRequester2 by copying its request and response classes, method
 * and path.
 */
package com.ralmedor.host.utils

import com.bytedance.ralmedor.core.Contract
import com.bytedance.dreamina.utils.network.DreaminaRequester2

fun <Req : Any, Resp : Any> Contract<Req, Resp>.toRequester(): DreaminaRequester2<Req, Resp> {
    return DreaminaRequester2<Req, Resp>()
        .setReqAndRespClass(req, resp)
        .setMethod(method)
        .setPath(path)
}
