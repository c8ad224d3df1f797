/*
 * Serializable holder for an optional locale and an optional XBizLLMOutputCachePart, both null
 * when absent.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input decode to the null defaults; llmOutputCache is read from
 * "llm_output_cache".
 */
@Serializable
public data class ContextData(
    public val locale: String? = null,
    @SerialName("llm_output_cache") public val llmOutputCache: XBizLLMOutputCachePart? = null,
) {

}
