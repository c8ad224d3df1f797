/*
 * Turns a Contract into a configured DreaminaRequester2 by copying its request and response
 * classes, method and path, and adding any extra headers.
 */
package com.bytedance.dreamina.bean.network

import com.bytedance.ralmedor.core.Contract
import com.bytedance.dreamina.utils.network.DreaminaRequester2

/**
 * 创建协议请求（无请求体）
 */
fun <Req : Any, Resp : Any> Contract<Req, Resp>.createRequester(
    headers: Map<String, String> = emptyMap()
): DreaminaRequester2<Req, Resp> {
    return DreaminaRequester2<Req, Resp>()
        .setReqAndRespClass(this.req, this.resp)
        .setMethod(this.method)
        .setPath(this.path)
        .addHeaders(headers)
}

/**
 * 发起协议请求（带请求体）
 */
suspend fun <Req : Any, Resp : Any> Contract<Req, Resp>.request(
    req: Req,
    headers: Map<String, String> = emptyMap()
): Result<Resp> {
    // A new requester is built for every call, so the headers apply only to this request.
    val requester = createRequester(headers)
    return requester.request(req)
}
