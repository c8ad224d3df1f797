/*
 * Applies a cached commerce auth response by first marking the latency session successful and then
 * passing the response and signature to the model's cached-response handler.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse

private class CommerceAuthResponseApplier(
    private val model: InputBoxViewModel
) : (GetCommerceAuthInfoResponse, String) -> Unit {
    override fun invoke(response: GetCommerceAuthInfoResponse, signature: String) {
        model.commerceAuthBannerLatencySession.onSuccess(response)
        model.applyCachedCommerceAuthResponse(response, signature)
    }
}
