/*
 * Holds two request descriptions, each pairing a GET path with the request and response classes
 * that Gson-style models map to. Both take GetPromptSugRequest and differ only in path and
 * response type. They are built once, in the init block, when the object is first accessed. Only
 * the V2 contract has a public getter.
 */
package com.bytedance.ralmedor.protocol.model.api.preset.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.GetPromptSugRequest
import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.GetPromptSugResponse
import com.bytedance.ralmedor.protocol.model.api.preset.kotlin.GetPromptSugV2Response

object PresetService {
    /**
     * Declared without an initializer because the init block assigns it; Kotlin requires that
     * assignment before the object can be used.
     */
    private val promptSugContract: Contract<GetPromptSugRequest, GetPromptSugResponse>
    private val promptSugV2Contract: Contract<GetPromptSugRequest, GetPromptSugV2Response>

    /**
     * Returns the same instance on every call, since the object is a singleton and the field is
     * assigned only once.
     */
    fun getPromptSugV2Contract(): Contract<GetPromptSugRequest, GetPromptSugV2Response> =
        promptSugV2Contract

    init {
        promptSugContract = Contract(
            "/api/biz/v1/preset/get_prompt_sug",
            "GET",
            GetPromptSugRequest::class,
            GetPromptSugResponse::class
        )
        promptSugV2Contract = Contract(
            "/api/biz/v1/preset/get_prompt_sug_v2",
            "GET",
            GetPromptSugRequest::class,
            GetPromptSugV2Response::class
        )
    }
}
