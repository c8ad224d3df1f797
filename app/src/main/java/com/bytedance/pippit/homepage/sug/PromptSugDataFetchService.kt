/*
 * Requests prompt suggestions from the preset service's V2 contract for a generation type. It
 * returns the raw response and leaves mapping to callers.
 */
package com.bytedance.pippit.homepage.sug

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.GetPromptSugRequest
import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.GetPromptSugV2Response
import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.rpc.PresetService
import com.bytedance.dreamina.bean.network.request

object PromptSugDataFetchService {

    /**
     * genType is passed unchanged as the request's only constructor argument.
     */
    suspend fun getPromptSug(genType: Int): GetPromptSugV2Response? {
        val req = GetPromptSugRequest(genType)
        val contract: Contract<GetPromptSugRequest, GetPromptSugV2Response> = PresetService.getPromptSugV2Contract()
        val result = contract.request(req)
        // A failed request yields null
        return result.getOrNull()
    }
}
