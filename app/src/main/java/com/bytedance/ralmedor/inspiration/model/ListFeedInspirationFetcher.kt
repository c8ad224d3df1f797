/*
 * Fetches the list feed through the inspiration service's contract, sending a copy of the request
 * with renderType forced to native.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request

/**
 * The caller's request object is left unchanged, and any renderType it carries is overwritten.
 */
suspend fun fetchListFeedInspiration(req: ListFeedInspirationRequest): Result<ListFeedInspirationResponse> =
    InspirationService.instance.getListFeedInspirationContract().request(req.copy(renderType = "native"))
