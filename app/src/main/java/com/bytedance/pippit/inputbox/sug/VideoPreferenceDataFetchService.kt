/*
 * Wraps the inspiration-suggestion RPC in one suspend call keyed by a type string.
 */
package com.bytedance.pippit.inputbox.sug

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationSugsRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationSugsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request

object VideoPreferenceDataFetchService {
    // Returns null when the request fails
    suspend fun getInspirationSugs(type: String): GetInspirationSugsResponse? {
        val req = GetInspirationSugsRequest(type)
        // getOrNull turns the call's result into the response or null, so callers check for null
        // instead of catching errors.
        return InspirationService.instance.getSugWordsContract().request(req).getOrNull()
    }
}
