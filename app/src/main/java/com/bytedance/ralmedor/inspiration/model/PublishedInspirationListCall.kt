/*
 * Sends a published-inspiration list request through the inspiration service's contract and
 * returns the Result from the request helper, so callers check success or failure instead of
 * getting a raw response.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListPublishedInspirationRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListPublishedInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request

suspend fun publishedInspirationListCall(
    body: ListPublishedInspirationRequest,
): Result<ListPublishedInspirationResponse> {
    return InspirationService.instance.listPublishedInspirationContract.request(body)
}
