/*
 * Fetches inspiration details through the shared InspirationService contract, suspending until the
 * request completes, and unwraps the outcome into a nullable response.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request

// Returns null when the request fails.
suspend fun getInspirationDetailsSuspend(
    inspirationDetailRequest: GetInspirationDetailRequest
): GetInspirationDetailResponse? {
    // getOrNull drops the failure cause, so callers cannot tell one error from another.
    return InspirationService.instance.getInspirationDetailContract().request(inspirationDetailRequest).getOrNull()
}
