/*
 * Handles a fresh commerce auth response by marking the latency session successful, picking a
 * credit figure when the data has a credit amount, and handing the response, signature and credits
 * to the model.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene

private class CommerceAuthRefreshStep(
    private val model: InputBoxViewModel
) : suspend (GetCommerceAuthInfoResponse, String?) -> Unit {
    override suspend fun invoke(response: GetCommerceAuthInfoResponse, signature: String?) {
        model.commerceAuthBannerLatencySession.onSuccess(response)
        // Credits stay null when the data is null or has no credit amount.
        val credits = response.data?.takeIf { CommerceAuthCreditResolver.hasCreditsAmount(it) }?.let { data ->
            // Media and video-part flows quote through the submit gate unless the smart auto model is selected.
            val directHomeCredit = !HomeCatalogScene.isMediaMode(model.uiState.generationMode) &&
                !model.config.creationScene().equals("VIDEO_PART", ignoreCase = true) ||
                model.selectedModelKey == "smart_auto_model"
            if (directHomeCredit) {
                model.resolveCreditConsumed(data)
            } else {
                model.commerceAuthSubmitGate.quote(response, model.commerceAuthProgress)
            }
        }
        model.applyCommerceAuthResponse(response, signature, credits)
    }
}
