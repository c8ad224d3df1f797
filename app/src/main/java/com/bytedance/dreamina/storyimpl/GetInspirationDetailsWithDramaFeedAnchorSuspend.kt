/*
 * Fetches inspiration details with a requester built from the InspirationService contract, so the
 * response is parsed with the Gson instance from DramaFeedAnchorGson.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.DramaFeedAnchorGson
import com.bytedance.dreamina.bean.network.createRequester

// Returns null when the request fails.
suspend fun getInspirationDetailsWithDramaFeedAnchorSuspend(
    inspirationDetailRequest: GetInspirationDetailRequest
): GetInspirationDetailResponse? {
    // The Gson is set on the requester before request is called, and getOrNull then turns any
    // failure into null, dropping its cause.
    return InspirationService.instance.getInspirationDetailContract().createRequester().setGson(
        DramaFeedAnchorGson.getGson()
    ).request(inspirationDetailRequest).getOrNull()
}
