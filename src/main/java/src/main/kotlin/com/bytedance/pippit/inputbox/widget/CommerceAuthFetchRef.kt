/*
 * Presents the commerce auth info repository as a suspending request-to-response function, so the
 * fetch can be passed around as a plain function value.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoRequest
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.pippit.inputbox.commerce.CommerceAuthInfoRepository

private class CommerceAuthFetchRef(
    private val receiver: CommerceAuthInfoRepository
) : suspend (GetCommerceAuthInfoRequest) -> GetCommerceAuthInfoResponse {
    override suspend fun invoke(request: GetCommerceAuthInfoRequest): GetCommerceAuthInfoResponse {
        // No catch here, so any exception from the repository goes straight to the caller.
        return receiver.fetchCommerceAuthInfo(request)
    }
}
