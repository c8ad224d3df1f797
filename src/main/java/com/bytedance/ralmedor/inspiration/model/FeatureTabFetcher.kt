/*
 * Requests the inspiration feature tabs through InspirationService's featureTabContract, returning
 * a Result of the type FeatureTabInspirationsMapper consumes.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationFeatureTabRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationFeatureTabResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request

/**
 * Being suspend, it must be called from a coroutine or another suspend function.
 */
internal suspend fun fetchFeatureTabs(): Result<GetInspirationFeatureTabResponse> {
    val contract = InspirationService.featureTabContract
    // Built with all default values; no tab parameters are set.
    val tabRequest = GetInspirationFeatureTabRequest()
    return request(contract, tabRequest)
}
