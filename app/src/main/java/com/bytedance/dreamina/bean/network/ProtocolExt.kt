/*
 * Extensions that configure a DreaminaRequester2 from a Contract's request and response classes,
 * method and path, then send a request and return its Result.
 */
package com.bytedance.dreamina.bean.network

import com.bytedance.dreamina.core.Contract
import com.bytedance.dreamina.utils.network.DreaminaRequester2

fun <Req : Any, Resp : Any> Contract<Req, Resp>.createRequester(): DreaminaRequester2<Req, Resp> {
    return DreaminaRequester2<Req, Resp>().setReqAndRespClass(this.req, this.resp).setMethod(this.method).setPath(this.path)
}

suspend fun <Req : Any, Resp : Any> Contract<Req, Resp>.request(req: Req): Result<Resp> {
    // Builds a new requester on every call.
    return this.createRequester().request(req)
}

suspend fun <Req : Any, Resp : Any> Contract<Req, Resp>.sendRequest(req: Req): Result<Resp> = request(req)
